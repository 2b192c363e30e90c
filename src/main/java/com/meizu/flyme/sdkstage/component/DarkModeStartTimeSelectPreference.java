/*
 * Lets the user pick when scheduled night mode starts. The constructor reads the stored start hour
 * and minute into the inherited hour and minute fields and shows them as the summary. When a time
 * is picked, onTimeSet writes both values to settings, updates the fields, reschedules night mode
 * with the new start and the stored end time, and then sends an analytics event.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import app.nightmode.NightModeHelper;
import nightmode.TimePickerPreference;

import analytics.Analytics;

import app.util.SettingsProvider;

public class DarkModeStartTimeSelectPreference extends TimePickerPreference {

    public DarkModeStartTimeSelectPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stored start time seeds hour and minute, which getHour and getMinute return to the
        // picker.
        hour = NightModeHelper.getScheduleStartHour(contentResolver);
        minute = NightModeHelper.getScheduleStartMinute(contentResolver);
        setSummary(NightModeHelper.formatTime(hour, minute, context));
    }

    @Override
    public int getHour() {
        return hour;
    }

    @Override
    public int getMinute() {
        return minute;
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        SettingsProvider.putInt(contentResolver, "flymelab_flyme_night_mode_time_start_h", hour);
        SettingsProvider.putInt(contentResolver, "flymelab_flyme_night_mode_time_start_min", minute);
        this.hour = hour;
        this.minute = minute;
        // The end is read back from settings, so only the start of the schedule changes; the
        // minute is not padded in the event value, so 7:05 is sent as "7:5".
        NightModeHelper.scheduleNightMode(getContext(), this.hour, this.minute,
                NightModeHelper.getScheduleEndHour(contentResolver), NightModeHelper.getScheduleEndMinute(contentResolver), true);
        Analytics.getInstance().trackEventWithValue("nightmode_start_time_set", "NightModeSettingsActivity",
                "nightmode_start_time_key", this.hour+":"+this.minute);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Analytics.getInstance().trackEvent("nightmode_start_time_click", "NightModeSettingsActivity");
        return super.onPreferenceClick(preference);
    }

}
