/*
 * Lets the user pick when scheduled night mode ends and draws the row as the foot of a group. The
 * constructor reads the stored end hour and minute into the inherited fields and shows them as the
 * summary. When a time is picked, onTimeSet writes both values to settings, updates the fields,
 * reschedules night mode with the stored start time and the new end, and sends an analytics event;
 * a click on the row also sends one.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.meizu.flyme.sdkstage.R;

import display.DisplayUtils;

import app.nightmode.NightModeHelper;
import nightmode.TimePickerPreference;

import analytics.Analytics;

import app.util.SettingsProvider;

public class NewDarkModeEndTimeSelectPreference extends TimePickerPreference {
    /**
     * Context given at construction, used to load the row background.
     */
    private Context preferenceContext;

    public NewDarkModeEndTimeSelectPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        hour = NightModeHelper.getScheduleEndHour(contentResolver);
        minute = NightModeHelper.getScheduleEndMinute(contentResolver);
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
        SettingsProvider.putInt(contentResolver, "flymelab_flyme_night_mode_time_end_h", hour);
        SettingsProvider.putInt(contentResolver, "flymelab_flyme_night_mode_time_end_min", minute);
        this.hour = hour;
        this.minute = minute;
        // The start is read back from settings, so only the end of the schedule changes.
        NightModeHelper.scheduleNightMode(getContext(), NightModeHelper.getScheduleStartHour(contentResolver),
                NightModeHelper.getScheduleStartMinute(contentResolver), this.hour, this.minute, true);
        Analytics.getInstance().trackEventWithValue("nightmode_end_time_set", "NightModeSettingsActivity",
                "nightmode_end_time_key", this.hour+":"+this.minute);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Each bind replaces the bottom padding with 26dp and keeps the other three sides, so
        // binding again leaves it at 26dp rather than adding more.
        view.setBackground(androidx.core.content.ContextCompat.getDrawable(preferenceContext,R.drawable.immersive_item_bkg_foot));
        // 设置item四周的包边
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) DisplayUtils.dpToPx(26,getContext()));
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Analytics.getInstance().trackEvent("nightmode_end_time_click", "NightModeSettingsActivity");
        return super.onPreferenceClick(preference);
    }

}
