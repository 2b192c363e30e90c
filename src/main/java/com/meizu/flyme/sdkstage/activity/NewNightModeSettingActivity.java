/*
 * Runs an Android preference screen for dark-mode settings. It loads the preferences from XML,
 * binds a wallpaper switch to a stored integer setting, and shows or hides an app-manager entry
 * depending on a flag read by reflection. onCreate must apply the theme style before
 * super.onCreate. It must also load the XML before initPreferences, because the key lookups there
 * need the inflated screen. After that, onPreferenceChange writes each toggle of the switch back
 * as 1 or 0.
 */
package com.meizu.flyme.sdkstage.activity;

import android.content.ContentResolver;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.meizu.common.preference.SwitchPreference;
import com.meizu.flyme.sdkstage.R;

import flyme.support.v7.app.AppCompatPreferenceActivity;
import flyme.support.v7.app.ActionBar;

import app.util.ReflectionUtil;
import app.util.SettingsProvider;

public class NewNightModeSettingActivity extends AppCompatPreferenceActivity
        implements Preference.OnPreferenceChangeListener {

    private PreferenceScreen preferenceScreen;
    private ContentResolver contentResolver;
    private Preference appManagerPref;
    private SwitchPreference wallpaperSwitch;

    /**
     * A missing setting defaults to 0, so the switch starts unchecked. Only a stored value of
     * exactly 1 checks it, and any other number reads as off.
     */
    private void bindWallpaperSwitch() {
        wallpaperSwitch.setOnPreferenceChangeListener(this);
        int value = SettingsProvider.getInt(contentResolver,
                                                  "flyme_dark_mode_adjust_wallpaper", 0);
        wallpaperSwitch.setChecked(value == 1);
    }

    private void updateAppManagerVisibility() {
        boolean supported;
        // The system night mode manager exposes this flag only on builds that support it
        try {
            // The cast unboxes the reflected value. A missing class or field, a null result or a
            // non-Boolean value all throw, and the catch then treats the feature as unsupported.
            supported = (boolean) ReflectionUtil.getStaticFieldValue(
                    "com.meizu.nightmode.MzNightModeManager", "SUPPORT_BLACK_LIST");
        } catch (Exception e) {
            supported = false;
        }
        if (supported) {
            preferenceScreen.addPreference(appManagerPref);
        } else {
            preferenceScreen.removePreference(appManagerPref);
        }
    }

    private void initPreferences() {
        // The key must name a SwitchPreference in the loaded XML, or this cast throws.
        wallpaperSwitch = (SwitchPreference) findPreference("dark_mode_adjust_wallpaper");
        appManagerPref = findPreference("night_mode_app_manager");
        // The switch is bound before the visibility check, and both run after the screen is
        // inflated.
        bindWallpaperSwitch();
        updateAppManagerVisibility();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The style is applied before super.onCreate so that the window and views created
        // afterwards are themed with it.
        getTheme().applyStyle(R.style.App_Preference_Immersive, true);
        super.onCreate(savedInstanceState);
        setupActionBar();
        // The window, the stacked bar and the toolbar get the same surface colour, so the screen
        // reads as one plain surface.
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.fd_sys_color_surface_default)));
        getSupportActionBar()
                .setStackedBackgroundDrawable(new ColorDrawable(
                        getResources().getColor(R.color.fd_sys_color_surface_default)));
        getSupportActionBar().getDecorToolbar().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.fd_sys_color_surface_default)));
        // A transparent selector stops pressed rows from showing a highlight.
        getListView().setSelector(
                new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        contentResolver = getContentResolver();
        addPreferencesFromResource(R.xml.new_dark_mode_preference);
        preferenceScreen = getPreferenceScreen();
        initPreferences();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning true lets the switch keep its new state. Returning false for any other
        // preference rejects the change.
        if (preference == wallpaperSwitch) {
            // A switch reports a Boolean, so checked is stored as 1 and unchecked as 0.
            int settingValue = (boolean) newValue ? 1 : 0;
            SettingsProvider.putInt(contentResolver,
                    "flyme_dark_mode_adjust_wallpaper", settingValue);
            return true;
        }
        return false;
    }
}
