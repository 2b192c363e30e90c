package com.meizu.flyme.sdkstage.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.meizu.common.preference.SwitchPreference;
import com.meizu.flyme.sdkstage.R;
import com.meizu.flyme.sdkstage.common.BaseNightModeAppManager;
import com.meizu.flyme.sdkstage.data.model.AppInfo;

import java.util.List;

import flyme.support.v7.app.AppCompatPreferenceActivity;
import flyme.support.v7.app.ActionBar;

/**
 * Lists the apps of BaseNightModeAppManager with one switch each; a switch turns night mode on or
 * off for its app.
 */
public class NightModeAppListActivity extends AppCompatPreferenceActivity
        implements Preference.OnPreferenceChangeListener, BaseNightModeAppManager.AppListListener {

    private BaseNightModeAppManager appManager;

    private void setupActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
            ab.setDefaultDisplayHomeAsUp(true);
            ab.setTitle(getString(R.string.night_mode_app_manager));
        }
    }

    /**
     * One row per app, keyed by package name, in the order of getAppList. The rows are not
     * persisted: the black list behind isNightModeEnabled holds their state.
     */
    private void updateAppRows() {
        PreferenceScreen screen = getPreferenceScreen();
        // Clearing first means a repeated call replaces the rows instead of adding duplicates.
        screen.removeAll();
        for (AppInfo appInfo : appManager.getAppList()) {
            SwitchPreference pref = new SwitchPreference(this, null);
            pref.setKey(appInfo.getPackageName());
            pref.setPersistent(false);
            pref.setTitle(appInfo.getTitle());
            // Icons are loaded on the main thread, one per row, and are also stored on the
            // AppInfo.
            pref.setIcon(appManager.loadIcon(appInfo));
            pref.setChecked(appInfo.isNightModeEnabled());
            pref.setOnPreferenceChangeListener(this);
            screen.addPreference(pref);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme style must be applied before super.onCreate for the window and action bar to
        // use it.
        getTheme().applyStyle(R.style.App_Preference_Immersive, true);
        super.onCreate(savedInstanceState);
        setupActionBar();
        getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.fd_sys_color_surface_default)));
        // The stacked bar and the toolbar get the same surface color as the window, so no band
        // shows a different shade.
        getSupportActionBar()
                .setStackedBackgroundDrawable(new ColorDrawable(
                        getResources().getColor(R.color.fd_sys_color_surface_default)));
        getSupportActionBar().getDecorToolbar().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.fd_sys_color_surface_default)));
        getListView().setSelector(
                new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // The empty screen must be set before updateAppRows fills it, or getPreferenceScreen
        // returns null.
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(this));
        appManager = BaseNightModeAppManager.getInstance(this);
        // The listener is registered before the first fill. onDestroy removes it, so the singleton
        // does not keep holding this activity.
        appManager.addListener(this);
        updateAppRows();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appManager.removeListener(this);
    }

    /**
     * Called on the main thread: by the package receiver on installs and removals, and by the
     * config fetch's main-thread observer.
     */
    @Override
    public void onAppListChanged(List<AppInfo> list) {
        updateAppRows();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The key is the package name set in updateAppRows, and newValue is the switch's new
        // Boolean. Returning true lets the switch keep its new state.
        appManager.updateNightMode(preference.getKey(), (boolean) newValue);
        return true;
    }
}
