/*
 * Runs the main night-mode settings screen. It loads preferences from XML, looks them up by key,
 * and shows or hides entries based on the night mode type read through NightModeHelper; the click
 * handler maps the close, twilight and timing keys to types 0, 1 and 2. The three check-text
 * entries behave like a radio group: a click writes the chosen type and then re-syncs all three
 * checks. A ContentObserver is registered on several global settings. When the type setting
 * changes, it re-applies visibility, reschedules through NightModeHelper and sends an analytics
 * event. onCreate must set contentResolver and context before initActivity, and onDestroy
 * unregisters the observer.
 */
package com.meizu.flyme.sdkstage.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.View;
import android.widget.AbsListView;

import com.meizu.common.preference.PreferenceCategory;
import com.meizu.common.preference.SwitchPreference;
import com.meizu.flyme.sdkstage.R;
import com.meizu.flyme.sdkstage.component.CheckTextPreference;
import com.meizu.flyme.sdkstage.component.DarkModeHuePreference;
import com.meizu.flyme.sdkstage.component.DarkModeOnOffPreference;

import java.util.HashMap;
import java.util.Map;

import app.nightmode.NightModeHelper;
import app.nightmode.TimeRangeValidator;
import nightmode.TimePickerPreference;

import analytics.Analytics;

import flyme.support.v7.app.ActionBar;
import flyme.support.v7.app.AppCompatPreferenceActivity;

import app.util.AndroidVersionHelper;
import app.util.ReflectionUtil;
import app.util.SettingsProvider;

public class NightModeSettingsActivity extends AppCompatPreferenceActivity
        implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener,
        AbsListView.OnScrollListener {

    private TimePickerPreference startTimePref;
    private TimePickerPreference endTimePref;
    private DarkModeOnOffPreference onOffPref;
    private Preference appManagerPref;
    private DarkModeHuePreference huePref;
    private PreferenceScreen preferenceScreen;
    private SwitchPreference wallpaperPref;
    private CheckTextPreference closeModePref;
    private CheckTextPreference twilightModePref;
    private CheckTextPreference timingModePref;
    private PreferenceCategory timeConfigCategory;
    private Preference switchTipPref;
    private ContentResolver contentResolver;
    /**
     * Holds this activity. It is assigned in onCreate before initActivity, and setupActionBar and
     * the helpers read it.
     */
    private Context context;
    /**
     * Created during construction on the activity's thread, so observer callbacks run there and
     * can safely change preferences.
     */
    private Handler handler = new Handler();

    /**
     * Shared by all seven registered URIs. Only the type URI does any work; the others only reach
     * super.onChange.
     */
    private ContentObserver settingsObserver = new ContentObserver(handler) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // getUriFor rebuilds the same URI that was registered, so equals can tell which
            // setting changed.
            if (uri.equals(Settings.Global.getUriFor(
                    "flymelab_flyme_night_mode_type"))) {
                int nightModeType = NightModeHelper.getNightModeType(context);
                // Applies the same visibility rules as updateTimeSettings, because the type can
                // change outside this screen.
                if (nightModeType == 2) {
                    getPreferenceScreen().addPreference(timeConfigCategory);
                    getPreferenceScreen().addPreference(startTimePref);
                    getPreferenceScreen().addPreference(endTimePref);
                } else {
                    getPreferenceScreen().removePreference(timeConfigCategory);
                    getPreferenceScreen().removePreference(startTimePref);
                    getPreferenceScreen().removePreference(endTimePref);
                }
                if (nightModeType == 0) {
                    getPreferenceScreen().removePreference(switchTipPref);
                } else {
                    getPreferenceScreen().addPreference(switchTipPref);
                }
                // Rescheduling happens after the visibility update and before tracking.
                NightModeHelper.updateScheduledNightMode(NightModeSettingsActivity.this,
                        true);
                Map<String, String> trackData = new HashMap<>();
                trackData.put("nightmode_time_key", String.valueOf(nightModeType));
                // Times are joined without zero padding. For example, hour 7 and minute 5 are sent
                // as "7:5".
                trackData.put("nightmode_start_time_key",
                        startTimePref.getHour() + ":" + startTimePref.getMinute());
                trackData.put("nightmode_end_time_key",
                        endTimePref.getHour() + ":" + endTimePref.getMinute());
                Analytics.getInstance()
                        .trackEvent("nightmode_time_switch", "NightModeSettingsActivity",
                                trackData);
            }
        }
    };

    private void updateHueVisibility() {
        boolean supported;
        // The system night mode manager exposes this flag only on builds that support it
        try {
            // Same reflection pattern as updateAppManager, but it reads the colour-preference flag
            // and the result decides whether the hue entry is shown.
            supported = (boolean) ReflectionUtil.getStaticFieldValue(
                    "com.meizu.nightmode.MzNightModeManager", "SUPPORT_COLOR_PREFERENCE");
        } catch (Exception e) {
            supported = false;
        }
        if (supported) {
            preferenceScreen.addPreference(huePref);
        } else {
            preferenceScreen.removePreference(huePref);
        }
    }

    /**
     * Every lookup must finish before the helpers below run, because each helper reads these
     * fields. Each key must match an entry of the expected type in dark_mode_preference.
     */
    private void initPreferences() {
        startTimePref = (TimePickerPreference) findPreference("night_mode_start_time");
        endTimePref = (TimePickerPreference) findPreference("night_mode_end_time");
        onOffPref = (DarkModeOnOffPreference) findPreference("night_mode_on_off");
        appManagerPref = findPreference("night_mode_app_manager");
        huePref = (DarkModeHuePreference) findPreference("dark_mode_hue");
        wallpaperPref = (SwitchPreference) findPreference("dark_mode_adjust_wallpaper");
        closeModePref = (CheckTextPreference) findPreference("dark_mode_user_mode_close");
        twilightModePref = (CheckTextPreference) findPreference("dark_mode_user_mode_twilight");
        timingModePref = (CheckTextPreference) findPreference("dark_mode_user_mode_timing");
        timeConfigCategory =
                (PreferenceCategory) findPreference("dark_mode_time_config_category");
        switchTipPref = findPreference("dark_mode_switch_tip");
        // The three mode entries use click listeners. Only the wallpaper switch gets a change
        // listener, which is set in bindWallpaperSwitch.
        closeModePref.setOnPreferenceClickListener(this);
        twilightModePref.setOnPreferenceClickListener(this);
        timingModePref.setOnPreferenceClickListener(this);
        updateTimeSettings();
        updateAppManager();
        bindWallpaperSwitch();
        updateUserModeChecks();
        updateHueVisibility();
    }

    private void updateTimeSettings() {
        // Both pickers hold one validator instance, seeded with the current start and end times.
        TimeRangeValidator validator = new TimeRangeValidator();
        validator.setStartTime(startTimePref.getHour(),
                startTimePref.getMinute());
        validator.setEndTime(endTimePref.getHour(),
                endTimePref.getMinute());
        startTimePref.setTimeRangeValidator(validator);
        endTimePref.setTimeRangeValidator(validator);
        int nightModeType = NightModeHelper.getNightModeType(context);
        // Only the timed type (2) shows the category and both pickers. Twilight (1), off (0) and
        // any other value remove them.
        if (nightModeType == 2) {
            preferenceScreen.addPreference(timeConfigCategory);
            preferenceScreen.addPreference(startTimePref);
            preferenceScreen.addPreference(endTimePref);
        } else {
            preferenceScreen.removePreference(timeConfigCategory);
            preferenceScreen.removePreference(startTimePref);
            preferenceScreen.removePreference(endTimePref);
        }
        // The tip is hidden only for type 0. Every other value, including unknown ones, shows it.
        if (nightModeType == 0) {
            getPreferenceScreen().removePreference(switchTipPref);
        } else {
            getPreferenceScreen().addPreference(switchTipPref);
        }
    }

    /**
     * For types 0 to 2 exactly one entry is left checked. Cases 0 and 1 fall through to the shared
     * line that unchecks timing, while case 2 returns early because it has already checked timing.
     * Any other value leaves all three untouched.
     */
    private void updateUserModeChecks() {
        int nightModeType = NightModeHelper.getNightModeType(context);
        switch (nightModeType) {
            case 0:
                closeModePref.updateChecked(true, true, true);
                twilightModePref.updateChecked(false, false, false);
                break;
            case 1:
                closeModePref.updateChecked(false, false, false);
                twilightModePref.updateChecked(true, true, true);
                break;
            case 2:
                closeModePref.updateChecked(false, false, false);
                twilightModePref.updateChecked(false, false, false);
                timingModePref.updateChecked(true, true, true);
                return;
            default:
                return;
        }
        // Reached only from cases 0 and 1.
        timingModePref.updateChecked(false, false, false);
    }

    private void setupActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
            ab.setDefaultDisplayHomeAsUp(true);
            // Reads the title through context, so context must be set before initActivity calls
            // this.
            ab.setTitle(context.getString(R.string.title_activity_dark_mode_settings));
        }
    }

    private void addPreferencesFromXml() {
        addPreferencesFromResource(R.xml.dark_mode_preference);
        // Cached for the helpers. It is the same screen that getPreferenceScreen returns from now
        // on.
        preferenceScreen = getPreferenceScreen();
    }

    private void bindWallpaperSwitch() {
        wallpaperPref.setOnPreferenceChangeListener(this);
        int value = SettingsProvider.getInt(contentResolver,
                                                  "flyme_dark_mode_adjust_wallpaper", 0);
        // Only a stored 1 checks the switch. A missing value defaults to 0, which leaves it
        // unchecked.
        wallpaperPref.setChecked(value == 1);
    }

    private void updateAppManager() {
        boolean supported;
        try {
            supported = (boolean) ReflectionUtil.getStaticFieldValue(
                    "com.meizu.nightmode.MzNightModeManager", "SUPPORT_BLACK_LIST");
        } catch (Exception e) {
            supported = false;
        }
        // The summary is set whether or not the entry ends up shown, and the string is chosen by
        // AndroidVersionHelper.isDarkModeVersion.
        appManagerPref.setSummary(context.getString(
                AndroidVersionHelper.isDarkModeVersion()
                        ? R.string.night_mode_app_manager_summary_dark
                        : R.string.night_mode_app_manager_summary));
        if (supported) {
            preferenceScreen.addPreference(appManagerPref);
        } else {
            preferenceScreen.removePreference(appManagerPref);
        }
    }

    /**
     * The order matters. The action bar is set up first, then the XML is inflated, and only then
     * are the preferences looked up from it. Analytics is initialised before the observers are
     * registered, since the observer's onChange calls Analytics.getInstance.
     */
    private void initActivity() {
        setupActionBar();
        addPreferencesFromXml();
        initPreferences();
        Analytics.init(getApplicationContext());
        // Passing false watches each exact URI without descendants. All seven share one observer,
        // so one unregister call in onDestroy removes them all.
        contentResolver.registerContentObserver(Settings.Global.getUriFor(
                "flymelab_flyme_night_mode_autolight"), false, settingsObserver);
        contentResolver.registerContentObserver(Settings.Global.getUriFor(
                "flymelab_flyme_night_mode_type"), false, settingsObserver);
        contentResolver.registerContentObserver(Settings.Global.getUriFor(
                "flymelab_flyme_night_mode_time_start_h"), false, settingsObserver);
        contentResolver.registerContentObserver(Settings.Global.getUriFor(
                "flymelab_flyme_night_mode_time_start_min"), false, settingsObserver);
        contentResolver.registerContentObserver(Settings.Global.getUriFor(
                "flymelab_flyme_night_mode_time_end_h"), false, settingsObserver);
        contentResolver.registerContentObserver(Settings.Global.getUriFor(
                "flymelab_flyme_night_mode_time_end_min"), false, settingsObserver);
        contentResolver.registerContentObserver(Settings.Global.getUriFor(
                "flyme_dark_mode_adjust_wallpaper"), false, settingsObserver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are assigned before initActivity, which depends on them.
        contentResolver = getContentResolver();
        context = this;
        initActivity();
        getListView().setOnScrollListener(this);
        NightModeHelper.initRecommendation(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending callbacks are cleared after unregistering, so no queued observer work runs on
        // the destroyed screen.
        contentResolver.unregisterContentObserver(settingsObserver);
        handler.removeCallbacksAndMessages(null);
        if (startTimePref != null) {
            startTimePref.release();
        }
        if (endTimePref != null) {
            endTimePref.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.getInstance().onPageEnd("NightModeSettingsActivity");
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference == wallpaperPref) {
            // A checked switch stores 1 and an unchecked one stores 0. Returning true accepts the
            // new state.
            int settingValue = (boolean) newValue ? 1 : 0;
            SettingsProvider.putInt(contentResolver,
                    "flyme_dark_mode_adjust_wallpaper", settingValue);
            return true;
        }
        return false;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Every path returns false, so the default click handling still runs.
        if (preference instanceof CheckTextPreference) {
            int targetMode;
            String key = preference.getKey();
            switch (key) {
                case "dark_mode_user_mode_close":
                    targetMode = 0;
                    break;
                case "dark_mode_user_mode_timing":
                    targetMode = 2;
                    break;
                case "dark_mode_user_mode_twilight":
                    targetMode = 1;
                    break;
                default:
                    // An unrecognised key maps to -1, which skips the write below.
                    targetMode = -1;
                    break;
            }
            if (targetMode >= 0) {
                // The write happens before the re-sync, so updateUserModeChecks reads the new
                // type. The time entries are not shown or hidden here; that happens in the
                // observer when the type setting changes.
                NightModeHelper.setNightModeType(context, targetMode);
                updateUserModeChecks();
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The on/off entry is refreshed on each resume to pick up changes made while the screen
        // was away.
        if (onOffPref != null) {
            onOffPref.refresh();
        }
        Analytics.getInstance().onPageStart("NightModeSettingsActivity");
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only the first visible row is checked, and an empty list changes nothing. For example,
        // with a bar height of 144, a row top of 144 gives the plain background, while a top of
        // 100 after scrolling gives the one with a divider.
        View firstChild = view.getChildAt(0);
        if (firstChild != null) {
            if (firstChild.getTop() - getSupportActionBar().getHeight() != 0) {
                getSupportActionBar()
                        .setStackedBackgroundDrawable(getResources()
                                .getDrawable(
                                        R.drawable.mz_titlebar_background_bottom_divide_white));
            } else {
                getSupportActionBar()
                        .setStackedBackgroundDrawable(getResources()
                                .getDrawable(R.drawable.mz_titlebar_background_bottom_white));
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
