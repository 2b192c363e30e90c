/*
 * Lets the user pick when scheduled night mode ends. The constructor reads the stored end hour and
 * minute into the inherited hour and minute fields and shows them as the summary. When a time is
 * picked, onTimeSet writes both values to settings, updates the fields, reschedules night mode
 * with the stored start time and the new end, and then sends an analytics event.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import app.nightmode.NightModeHelper;
import nightmode.TimePickerPreference;

import analytics.Analytics;

import app.util.SettingsProvider;

public class DarkModeEndTimeSelectPreference extends TimePickerPreference {

    public DarkModeEndTimeSelectPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stored end time seeds hour and minute, which getHour and getMinute return to the
        // picker.
        hour = NightModeHelper.getScheduleEndHour(contentResolver);
        minute = NightModeHelper.getScheduleEndMinute(contentResolver);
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
        SettingsProvider.putInt(contentResolver, "flymelab_flyme_night_mode_time_end_h", hour);
        SettingsProvider.putInt(contentResolver, "flymelab_flyme_night_mode_time_end_min", minute);
        this.hour = hour;
        this.minute = minute;
        // The start is read back from settings, so only the end of the schedule changes; the
        // minute is not padded in the event value, so 21:05 is sent as "21:5".
        NightModeHelper.scheduleNightMode(getContext(), NightModeHelper.getScheduleStartHour(contentResolver),
                NightModeHelper.getScheduleStartMinute(contentResolver), this.hour, this.minute, true);
        Analytics.getInstance().trackEventWithValue("nightmode_end_time_set", "NightModeSettingsActivity",
                "nightmode_end_time_key", this.hour+":"+this.minute);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Analytics.getInstance().trackEvent("nightmode_end_time_click", "NightModeSettingsActivity");
        return super.onPreferenceClick(preference);
    }

}
