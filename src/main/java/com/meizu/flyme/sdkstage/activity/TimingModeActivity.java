/*
 * Runs the timing-mode screen. A switch turns night mode on as twilight (type 1) or off (type 0),
 * and two check-text entries choose between twilight (1) and timed (2). updateModeState reads the
 * current type and sets the checks and which groups are attached. containersShown records whether
 * the timing group, the tip and the start/end group are attached. The start/end group is also
 * added or removed on its own. onCreate must inflate the XML before initPreferences, and an
 * observer on the type setting reschedules through NightModeHelper on every change.
 */
package com.meizu.flyme.sdkstage.activity;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.provider.Settings;

import com.meizu.common.preference.SwitchPreference;
import com.meizu.flyme.sdkstage.R;
import com.meizu.flyme.sdkstage.component.NewCheckTextPreference;

import flyme.support.v7.app.AppCompatPreferenceActivity;
import flyme.support.v7.app.ActionBar;

import app.nightmode.NightModeHelper;
import app.nightmode.TimeRangeValidator;
import nightmode.TimePickerPreference;

public class TimingModeActivity extends AppCompatPreferenceActivity
        implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    private PreferenceScreen preferenceScreen;
    private SwitchPreference closePref;
    private NewCheckTextPreference twilightPref;
    private NewCheckTextPreference timingPref;
    private Preference switchTipPref;
    private PreferenceCategory timingModeContainer;
    private PreferenceCategory startEndContainer;
    private TimePickerPreference startTimePref;
    private TimePickerPreference endTimePref;
    /**
     * Mirrors whether the three timing entries are attached. It must match the screen, otherwise
     * the guarded show and hide methods skip real changes.
     */
    private boolean containersShown;
    private ContentResolver contentResolver;

    /**
     * Ignores selfChange and the URI, because only the type setting is registered. Every change
     * reschedules.
     */
    private ContentObserver settingsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            NightModeHelper.updateScheduledNightMode(TimingModeActivity.this, true);
        }
    };

    private void hideStartEndContainer() {
        preferenceScreen.removePreference(startEndContainer);
    }

    /**
     * Returns without changes if the entries are already hidden. Otherwise it removes all three
     * and clears the flag.
     */
    private void hideTimingContainers() {
        if (!containersShown) {
            return;
        }
        preferenceScreen.removePreference(timingModeContainer);
        preferenceScreen.removePreference(switchTipPref);
        preferenceScreen.removePreference(startEndContainer);
        containersShown = false;
    }

    private void initPreferences() {
        twilightPref = (NewCheckTextPreference) findPreference("dark_mode_user_mode_twilight");
        timingPref = (NewCheckTextPreference) findPreference("dark_mode_user_mode_timing");
        closePref = (SwitchPreference) findPreference("dark_mode_user_mode_close");
        switchTipPref = findPreference("dark_mode_switch_tip");
        timingModeContainer =
                (PreferenceCategory) findPreference("switch_timing_mode_container");
        startEndContainer =
                (PreferenceCategory) findPreference("set_start_end_container");
        startTimePref = (TimePickerPreference) findPreference("night_mode_start_time");
        endTimePref = (TimePickerPreference) findPreference("night_mode_end_time");
        twilightPref.setOnPreferenceClickListener(this);
        timingPref.setOnPreferenceClickListener(this);
        closePref.setOnPreferenceChangeListener(this);
        // These are starting positions. updateModeState sets timing's position to 1 for the timed
        // type and back to 2 for types 0 and 1.
        twilightPref.setPosition(0);
        timingPref.setPosition(2);
        // The flag is set after the pickers are synced and before updateModeState, so the first
        // hide or show acts on the entries that the XML attached.
        syncTimePickers();
        // All containers start out attached from the XML
        containersShown = true;
        updateModeState();
    }

    private void syncTimePickers() {
        // Both pickers get the same instance. Setting the end time after the start picker already
        // holds it still updates what that picker sees.
        TimeRangeValidator validator = new TimeRangeValidator();
        validator.setStartTime(startTimePref.getHour(),
                startTimePref.getMinute());
        startTimePref.setTimeRangeValidator(validator);
        validator.setEndTime(endTimePref.getHour(),
                endTimePref.getMinute());
        endTimePref.setTimeRangeValidator(validator);
    }

    private void setupActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
            ab.setDefaultDisplayHomeAsUp(true);
            ab.setTitle(getString(R.string.title_activity_dark_mode_settings));
        }
    }

    /**
     * Unlike showTimingContainers, this is not guarded by the flag, so the start/end group can be
     * toggled alone.
     */
    private void showStartEndContainer() {
        preferenceScreen.addPreference(startEndContainer);
    }

    private void showTimingContainers() {
        if (containersShown) {
            return;
        }
        preferenceScreen.addPreference(timingModeContainer);
        preferenceScreen.addPreference(switchTipPref);
        preferenceScreen.addPreference(startEndContainer);
        containersShown = true;
    }

    /**
     * Off (0) unchecks the switch and hides everything, leaving the two checks as they were.
     * Twilight (1) shows the timing entries but drops the start/end group. Timed (2) shows all of
     * them. Example: going from 1 to 2, the guarded show does nothing because the flag is already
     * true, and only showStartEndContainer re-adds the pickers. Unknown values change nothing.
     */
    private void updateModeState() {
        int nightModeType = NightModeHelper.getNightModeType(this);
        switch (nightModeType) {
            case 0:
                closePref.setChecked(false);
                hideTimingContainers();
                break;
            case 1:
                closePref.setChecked(true);
                twilightPref.setChecked(true);
                timingPref.setChecked(false);
                showTimingContainers();
                hideStartEndContainer();
                break;
            case 2:
                closePref.setChecked(true);
                twilightPref.setChecked(false);
                timingPref.setChecked(true);
                showTimingContainers();
                showStartEndContainer();
                timingPref.setPosition(1);
                return;
            default:
                return;
        }
        // Reached only from types 0 and 1.
        timingPref.setPosition(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so that views created afterwards take the immersive style.
        getTheme().applyStyle(R.style.App_Preference_Immersive, true);
        super.onCreate(savedInstanceState);
        setupActionBar();
        contentResolver = getContentResolver();
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.fd_sys_color_surface_default)));
        getSupportActionBar()
                .setStackedBackgroundDrawable(new ColorDrawable(
                        getResources().getColor(R.color.fd_sys_color_surface_default)));
        getSupportActionBar().getDecorToolbar().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.fd_sys_color_surface_default)));
        getListView().setSelector(
                new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        addPreferencesFromResource(R.xml.timing_mode_preference);
        preferenceScreen = getPreferenceScreen();
        initPreferences();
        // Registered only after initPreferences, so the initial state is drawn before any change
        // callback.
        contentResolver.registerContentObserver(Settings.Global.getUriFor(
                "flymelab_flyme_night_mode_type"), false, settingsObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (startTimePref != null) {
            startTimePref.release();
        }
        if (endTimePref != null) {
            endTimePref.release();
        }
        // The observer is removed last, after both pickers are released.
        contentResolver.unregisterContentObserver(settingsObserver);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference == closePref) {
            // Turning the switch on always selects twilight (1), even if timed was chosen earlier.
            // Turning it off stores 0.
            int targetMode = (boolean) newValue ? 1 : 0;
            NightModeHelper.setNightModeType(this, targetMode);
            updateModeState();
            return true;
        }
        return false;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        int targetMode;
        // The close switch has no click listener here, so only the twilight and timing keys map to
        // a mode. Any other key leaves the type as it is.
        String key = preference.getKey();
        switch (key) {
            case "dark_mode_user_mode_twilight":
                targetMode = 1;
                break;
            case "dark_mode_user_mode_timing":
                targetMode = 2;
                break;
            default:
                targetMode = -1;
                break;
        }
        if (targetMode >= 0) {
            NightModeHelper.setNightModeType(this, targetMode);
            updateModeState();
        }
        // Returns false in every case, so the default click handling still runs.
        return false;
    }
}
