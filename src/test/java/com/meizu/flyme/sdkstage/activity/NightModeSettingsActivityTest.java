/*
 * Drives NightModeSettingsActivity under Robolectric and checks what its clicks leave behind in
 * Settings.Global, sent broadcasts, scheduled alarms, toasts, dialogs and the bound preference
 * rows. The helpers position, row and click find a preference's slot in the list adapter, bind a
 * fresh row view for it, and click it the way the ListView would. After a click they drain the
 * main looper, so posted work has finished before a test asserts. row and click are
 * package-visible so TimingModeActivityTest can reuse them. Each test builds its activity with
 * setup(), so a setting written beforehand, such as a stored mode type, is the state the screen
 * starts from.
 */
package com.meizu.flyme.sdkstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.meizu.flyme.sdkstage.common.NightModeAppListTest.freshManager;
import static com.meizu.flyme.sdkstage.common.NightModeAppListTest.install;

import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meizu.flyme.sdkstage.R;
import com.meizu.nightmode.MzNightModeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NightModeSettingsActivityTest {

    /**
     * The Robolectric application; its content resolver backs every Settings.Global read and write
     * in these tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    /**
     * Returns the adapter index whose item is the very Preference object under key, compared by
     * identity rather than equals, or -1 when the key has no preference or that preference is not
     * in the list. The null check stops an absent key from matching a null adapter item.
     */
    private static int position(PreferenceActivity a, String key) {
        ListAdapter adapter = a.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (a.findPreference(key) != null && adapter.getItem(i) == a.findPreference(key)) {
                return i;
            }
        }
        return -1;
    }

    /** The row view of a preference as the list binds it. */
    static View row(PreferenceActivity a, String key) {
        ListView list = a.getListView();
        // A null convertView makes the adapter inflate and bind a new row, so the view reflects
        // the current preference state rather than a row already on screen.
        return list.getAdapter().getView(position(a, key), null, list);
    }

    /** Clicks a preference row as the list does, then runs the posted work. */
    static void click(PreferenceActivity a, String key) {
        ListView list = a.getListView();
        int i = position(a, key);
        // Going through performItemClick runs the list's item-click listener as a tap would; the
        // position also serves as the row id.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        // Runs the handlers the click posted, such as setting writes, list rebuilds and dialogs,
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean checked(PreferenceActivity a, String key) {
        // Reads the check state from the bound row's CheckedTextView, so it tests what the row
        // shows and not a field on the preference.
        return ((CheckedTextView) row(a, key).findViewById(R.id.check_text_view)).isChecked();
    }

    /**
     * True when any alarm held by the shadow AlarmManager carries a PendingIntent whose saved
     * intent has the reduction action; alarms with no operation are skipped instead of
     * dereferenced.
     */
    private boolean reductionAlarmSet() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.operation != null && "flyme.intent.action.NIGHT_MODE_REDUCTION.V2".equals(
                    shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return true;
            }
        }
        return false;
    }

    // The dark tile switches night mode with the SETTINGS_CHANGED broadcast; the wallpaper switch
    // stores 1 / 0; app manager shown.
    @Test
    public void screenSwitchesNightModeAndWallpaper() {
        NightModeSettingsActivity a = Robolectric.buildActivity(NightModeSettingsActivity.class)
                .setup().get();
        // Clicks the dark layout inside the night-mode row, not the row itself, so the tile's own
        // click listener handles it.
        row(a, "night_mode_on_off").findViewById(R.id.dark_mode_check_dark_layout).performClick();
        Intent sent = null;
        // Keeps the last matching broadcast, so the extra checked belongs to the most recent
        // change sent.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("com.meizu.flymelab.nightmode.action.flymelab.SETTINGS_CHANGED".equals(i.getAction())) {
                sent = i;
            }
        }
        assertNotNull(sent);
        // The default is false, so a broadcast that lacks the extra fails the check.
        assertTrue(sent.getBooleanExtra("flymelab_flyme_night_mode", false));

        TwoStatePreference wallpaper = (TwoStatePreference) a.findPreference("dark_mode_adjust_wallpaper");
        // Two clicks toggle the switch both ways from whatever state it starts in. Starting
        // unchecked, the first click checks it and stores 1 and the second unchecks it and stores
        // 0; the -1 default exposes a missing write.
        for (int n = 0; n < 2; n++) {
            boolean was = wallpaper.isChecked();
            click(a, "dark_mode_adjust_wallpaper");
            assertEquals(!was, wallpaper.isChecked());
            assertEquals(was ? 0 : 1, Settings.Global.getInt(resolver, "flyme_dark_mode_adjust_wallpaper", -1));
        }
        assertNotNull(a.findPreference("night_mode_app_manager"));
    }

    // Each mode row stores its type and is the only one checked; start/end rows
    // only for timing (which arms the alarm); the tip is hidden for close; a row view the
    // list recycles for another mode row shows that row.
    @Test
    public void modeRowsSetTypeAndCheckOneRow() {
        NightModeSettingsActivity a = Robolectric.buildActivity(NightModeSettingsActivity.class)
                .setup().get();
        String[] rows = {"dark_mode_user_mode_close", "dark_mode_user_mode_twilight",
                "dark_mode_user_mode_timing"};
        // The array index equals the stored type, so rows[type] is that type's row. Visiting 2, 1,
        // 0 selects timing first, so the start/end rows, the time category and the reduction alarm
        // are seen appearing and then going away again.
        for (int type : new int[]{2, 1, 0}) {
            click(a, rows[type]);
            assertEquals(type, Settings.Global.getInt(resolver, "flymelab_flyme_night_mode_type", -1));
            for (int r = 0; r < 3; r++) {
                assertEquals(rows[r], r == type, checked(a, rows[r]));
            }
            assertEquals(type == 2, a.findPreference("night_mode_start_time") != null);
            assertEquals(type == 2, a.findPreference("night_mode_end_time") != null);
            assertEquals(type == 2, a.findPreference("dark_mode_time_config_category") != null);
            // The tip is present for timing and twilight and missing only for close.
            assertEquals(type != 0, a.findPreference("dark_mode_switch_tip") != null);
            assertEquals(type == 2, reductionAlarmSet());
        }
        // After the loop close is checked. Its row view is handed back as convertView for the
        // twilight row, which must rebind the title to twilight's and clear the check mark it
        // carried.
        View recycled = row(a, rows[0]);
        a.getListView().getAdapter().getView(position(a, rows[1]), recycled, a.getListView());
        assertEquals(a.findPreference(rows[1]).getTitle().toString(),
                ((TextView) recycled.findViewById(R.id.title)).getText().toString());
        assertFalse(((CheckedTextView) recycled.findViewById(R.id.check_text_view)).isChecked());
    }

    /**
     * Opens the time picker by clicking the row, sets the time on the newest dialog, presses the
     * positive button, then idles so the resulting settings writes and any toast have landed.
     */
    private TimePickerDialog pick(PreferenceActivity a, String key, int hour, int minute) {
        click(a, key);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    // The pickers store the time and reschedule; a start equal to the end (or an
    // end equal to the start) is refused with a toast.
    @Test
    public void timePickersStoreTimeAndRefuseEqualEnds() {
        // Stores the timing type before the activity is built, so the start and end rows exist at
        // setup.
        Settings.Global.putInt(resolver, "flymelab_flyme_night_mode_type", 2);
        NightModeSettingsActivity a = Robolectric.buildActivity(NightModeSettingsActivity.class)
                .setup().get();
        assertFalse(reductionAlarmSet());
        pick(a, "night_mode_start_time", 22, 30);
        assertEquals(22, Settings.Global.getInt(resolver, "flymelab_flyme_night_mode_time_start_h", -1));
        assertEquals(30, Settings.Global.getInt(resolver, "flymelab_flyme_night_mode_time_start_min", -1));
        assertTrue(reductionAlarmSet());

        // 7:00 equals the end time in effect, so the start keeps its stored 22 and the same-time
        // tip is shown.
        pick(a, "night_mode_start_time", 7, 0);
        assertEquals(22, Settings.Global.getInt(resolver, "flymelab_flyme_night_mode_time_start_h", -1));
        assertEquals(a.getString(R.string.night_mode_time_same_tip), ShadowToast.getTextOfLatestToast());

        // Clears the earlier toast so the next check can only pass on a toast from the end picker.
        ShadowToast.reset();
        pick(a, "night_mode_end_time", 22, 30);
        // The end hour is read with 7 as its default because it may never have been written. It
        // must still be 7 after 22:30 was refused for matching the stored start.
        assertEquals(7, Settings.Global.getInt(resolver, "flymelab_flyme_night_mode_time_end_h", 7));
        assertEquals(a.getString(R.string.night_mode_time_same_tip), ShadowToast.getTextOfLatestToast());
        pick(a, "night_mode_end_time", 6, 15);
        assertEquals(6, Settings.Global.getInt(resolver, "flymelab_flyme_night_mode_time_end_h", -1));
        assertEquals(15, Settings.Global.getInt(resolver, "flymelab_flyme_night_mode_time_end_min", -1));
    }

    // Without SUPPORT_BLACK_LIST the app-manager entry is left out.
    @Test
    public void appManagerHiddenWithoutBlackList() {
        // The flag is static and shared by every test in the run; the finally block puts it back
        // to true so later tests still see the app-manager entry.
        MzNightModeManager.SUPPORT_BLACK_LIST = false;
        try {
            NightModeSettingsActivity a = Robolectric.buildActivity(NightModeSettingsActivity.class)
                    .setup().get();
            assertNull(a.findPreference("night_mode_app_manager"));
        } finally {
            MzNightModeManager.SUPPORT_BLACK_LIST = true;
        }
    }

    // "Apps" opens the launchable apps in title order; a row's switch adds its app to the
    // black list and takes it out again.
    @Test
    public void appsRowOpensAppList() throws Exception {
        // Two launchable apps and one without a launcher activity are installed before
        // freshManager, so the new manager's list includes them; "Aab" must not appear among the
        // titles.
        install("com.example.zebra", "Zebra", 0, true);
        install("com.example.apple", "Apple", 0, true);
        install("com.example.service", "Aab", 0, false);
        freshManager();
        NightModeSettingsActivity a = Robolectric.buildActivity(NightModeSettingsActivity.class)
                .setup().get();
        click(a, "night_mode_app_manager");
        // Builds the app list from the intent the settings screen started, so the list opens with
        // what the click passed.
        NightModeAppListActivity list = Robolectric.buildActivity(NightModeAppListActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        PreferenceScreen rows = list.getPreferenceScreen();
        String titles = "";
        for (int i = 0; i < rows.getPreferenceCount(); i++) {
            titles += rows.getPreference(i).getTitle() + ";";
        }
        assertEquals("Apple;Dark mode;Zebra;", titles);
        // Two clicks on the same row: the first must add the package to the black list and the
        // second must remove it. String.valueOf turns a missing setting into "null", so contains
        // never sees null.
        for (boolean blackListed : new boolean[]{true, false}) {
            click(list, "com.example.apple");
            assertEquals(blackListed, String.valueOf(Settings.Global.getString(resolver,
                    "flyme_night_mode_black_list")).contains("com.example.apple"));
        }
    }

    // The bar has no bottom divider with the list at rest, and gets one once it scrolls.
    @Test
    public void dividerShownOnScroll() {
        NightModeSettingsActivity a = Robolectric.buildActivity(NightModeSettingsActivity.class)
                .setup().get();
        View decor = a.getWindow().getDecorView();
        // Measures and lays out the window at 720 by 600 so the list has a real height and can be
        // scrolled.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 600);
        View appBar = a.findViewById(R.id.app_bar);
        // A LayerDrawable background is what marks the bar as carrying a divider, so the check is
        // on its type.
        assertFalse("no divider at rest", appBar.getBackground() instanceof LayerDrawable);
        a.getListView().scrollListBy(100);
        assertTrue(appBar.getBackground() instanceof LayerDrawable);
    }
}
