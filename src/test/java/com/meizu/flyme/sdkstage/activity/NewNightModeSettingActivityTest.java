/*
 * Robolectric tests that build NewNightModeSettingActivity through its full lifecycle and check
 * each row's effect on global settings or on the next started activity. The rows are reached with
 * the click and row helpers from NightModeSettingsActivityTest.
 */
package com.meizu.flyme.sdkstage.activity;

import static com.meizu.flyme.sdkstage.activity.NightModeSettingsActivityTest.click;
import static com.meizu.flyme.sdkstage.activity.NightModeSettingsActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.view.View;

import com.meizu.flyme.sdkstage.R;
import com.meizu.nightmode.MzNightModeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewNightModeSettingActivityTest {

    // Wallpaper switch stores 1 / 0, hue tiles write the colour, app manager shown, the
    // timing entry opens TimingModeActivity.
    @Test
    public void newScreenRowsWork() {
        NewNightModeSettingActivity a = Robolectric.buildActivity(NewNightModeSettingActivity.class)
                .setup().get();
        ContentResolver resolver = a.getContentResolver();
        TwoStatePreference wallpaper = (TwoStatePreference) a.findPreference("dark_mode_adjust_wallpaper");
        boolean was = wallpaper.isChecked();
        click(a, "dark_mode_adjust_wallpaper");
        // The expected value follows from the earlier state: a checked switch turns off and stores
        // 0, an unchecked one stores 1; -1 would mean nothing was written.
        assertEquals(was ? 0 : 1, Settings.Global.getInt(resolver, "flyme_dark_mode_adjust_wallpaper", -1));
        assertNotNull(a.findPreference("night_mode_app_manager"));

        View hue = row(a, "new_dark_mode_hue");
        hue.findViewById(R.id.new_dark_mode_hue_soft).performClick();
        assertEquals("#202020", Settings.Global.getString(resolver, "flyme_dark_mode_preference_color"));
        hue.findViewById(R.id.new_dark_mode_hue_default).performClick();
        String dark = Settings.Global.getString(resolver, "flyme_dark_mode_preference_color");
        // Either of the two values is accepted for the default tile.
        assertTrue("#000000".equals(dark) || "#0B0B0C".equals(dark));

        click(a, "dark_mode_timing_entry");
        // The shadow records the intent of the last startActivity call without launching anything.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TimingModeActivity.class.getName(), next.getComponent().getClassName());
    }

    // Without SUPPORT_BLACK_LIST the app-manager entry is left out.
    @Test
    public void appManagerHiddenWithoutBlackList() {
        // Static, so it must be set before the activity is built and restored in the finally
        // block, so other tests still see true.
        MzNightModeManager.SUPPORT_BLACK_LIST = false;
        try {
            NewNightModeSettingActivity a = Robolectric.buildActivity(NewNightModeSettingActivity.class)
                    .setup().get();
            assertNull(a.findPreference("night_mode_app_manager"));
        } finally {
            MzNightModeManager.SUPPORT_BLACK_LIST = true;
        }
    }
}
