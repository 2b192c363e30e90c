/*
 * Lets the user pick when scheduled night mode starts and draws the row as a middle item of a
 * group. The constructor reads the stored start hour and minute into the inherited fields and
 * shows them as the summary. When a time is picked, onTimeSet writes both values to settings,
 * updates the fields, reschedules night mode with the new start and the stored end time, and sends
 * an analytics event; a click on the row also sends one.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.meizu.flyme.sdkstage.R;

import app.nightmode.NightModeHelper;
import nightmode.TimePickerPreference;

import analytics.Analytics;

import app.util.SettingsProvider;

public class NewDarkModeStartTimeSelectPreference extends TimePickerPreference {
    /**
     * Context given at construction, used to load the row background.
     */
    private Context preferenceContext;

    public NewDarkModeStartTimeSelectPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        hour = NightModeHelper.getScheduleStartHour(contentResolver);
        minute = NightModeHelper.getScheduleStartMinute(contentResolver);
        setSummary(NightModeHelper.formatTime(hour, minute, context));
        this.preferenceContext = context;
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
        // The end is read back from settings, so only the start of the schedule changes; minute 5
        // goes into the event value as "5", not "05".
        NightModeHelper.scheduleNightMode(getContext(), this.hour, this.minute,
                NightModeHelper.getScheduleEndHour(contentResolver), NightModeHelper.getScheduleEndMinute(contentResolver), true);
        Analytics.getInstance().trackEventWithValue("nightmode_start_time_set", "NightModeSettingsActivity",
                "nightmode_start_time_key", this.hour+":"+this.minute);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
       // Only the background is set; the padding stays as the layout gives it.
       view.setBackground(androidx.core.content.ContextCompat.getDrawable(preferenceContext,R.drawable.immersive_item_bkg_middle));
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Analytics.getInstance().trackEvent("nightmode_start_time_click", "NightModeSettingsActivity");
        return super.onPreferenceClick(preference);
    }

}
