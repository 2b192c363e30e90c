/*
 * Drives TimingModeActivity, where the row keyed dark_mode_user_mode_close acts as the master
 * switch. The tests check the stored mode type, which rows are present, which mode row is checked,
 * and which grouped background each row is bound with. Row lookup and clicking come from
 * NightModeSettingsActivityTest.
 */
package com.meizu.flyme.sdkstage.activity;

import static com.meizu.flyme.sdkstage.activity.NightModeSettingsActivityTest.click;
import static com.meizu.flyme.sdkstage.activity.NightModeSettingsActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.widget.CheckedTextView;

import com.meizu.flyme.sdkstage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimingModeActivityTest {

    /**
     * The activity under test; each test assigns it before calling the helpers below, all of which
     * read it.
     */
    private TimingModeActivity a;

    private int type() {
        // Returns -1 when the type has never been written.
        return Settings.Global.getInt(a.getContentResolver(), "flymelab_flyme_night_mode_type", -1);
    }

    private boolean shown(String key) {
        return a.findPreference(key) != null;
    }

    private boolean checked(String key) {
        return ((CheckedTextView) row(a, key).findViewById(R.id.check_text_view)).isChecked();
    }

    /**
     * getDrawable returns a new Drawable on each call, so the match is made on constant state:
     * drawables from the same resource share it, while the instances differ.
     */
    private boolean background(String key, int drawable) {
        Drawable bg = row(a, key).getBackground();
        return bg.getConstantState() == a.getDrawable(drawable).getConstantState();
    }

    // The master switch sets type 1 / 0 and shows or hides the mode rows; twilight and
    // timing rows set their type, start/end rows only for timing; rows get grouped backgrounds.
    @Test
    public void switchAndModeRows() {
        a = Robolectric.buildActivity(TimingModeActivity.class).setup().get();
        TwoStatePreference master = (TwoStatePreference) a.findPreference("dark_mode_user_mode_close");
        assertFalse(master.isChecked());
        // With no stored type, the mode rows, tip and start/end group are all absent at first.
        assertFalse(shown("switch_timing_mode_container") || shown("dark_mode_switch_tip")
                || shown("set_start_end_container"));

        click(a, "dark_mode_user_mode_close");
        assertEquals(1, type());
        assertTrue(master.isChecked());
        assertTrue(shown("dark_mode_user_mode_twilight") && shown("dark_mode_switch_tip"));
        assertFalse(shown("night_mode_start_time"));
        assertTrue(checked("dark_mode_user_mode_twilight") && !checked("dark_mode_user_mode_timing"));
        // With twilight chosen, the two mode rows form one group, twilight as its head and timing
        // as its foot. Choosing timing adds the start/end rows below it, so timing and the start
        // row both become middle items.
        assertTrue(background("dark_mode_user_mode_twilight", R.drawable.immersive_item_bkg_head));
        assertTrue(background("dark_mode_user_mode_timing", R.drawable.immersive_item_bkg_foot));

        click(a, "dark_mode_user_mode_timing");
        assertEquals(2, type());
        assertTrue(shown("night_mode_start_time") && shown("night_mode_end_time"));
        assertTrue(!checked("dark_mode_user_mode_twilight") && checked("dark_mode_user_mode_timing"));
        assertTrue(background("dark_mode_user_mode_timing", R.drawable.immersive_item_bkg_middle));
        assertTrue(background("night_mode_start_time", R.drawable.immersive_item_bkg_middle));

        click(a, "dark_mode_user_mode_twilight");
        assertEquals(1, type());
        assertFalse(shown("night_mode_start_time"));

        // A second click on the master switch turns it off, storing 0 and taking away the
        // dependent rows.
        click(a, "dark_mode_user_mode_close");
        assertEquals(0, type());
        assertFalse(master.isChecked());
        assertFalse(shown("switch_timing_mode_container") || shown("set_start_end_container"));
    }

    // A stored timing type opens with the start/end rows and the timing row checked.
    @Test
    public void storedTimingTypeShowsStartEnd() {
        ContentResolver resolver = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        // Written before the activity is built, so setup reads timing and opens in that state.
        Settings.Global.putInt(resolver, "flymelab_flyme_night_mode_type", 2);
        a = Robolectric.buildActivity(TimingModeActivity.class).setup().get();
        assertTrue(((TwoStatePreference) a.findPreference("dark_mode_user_mode_close")).isChecked());
        assertTrue(shown("night_mode_start_time") && shown("night_mode_end_time"));
        assertTrue(checked("dark_mode_user_mode_timing"));
    }
}
