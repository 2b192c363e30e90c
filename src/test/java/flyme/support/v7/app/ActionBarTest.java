package flyme.support.v7.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meizu.flyme.sdkstage.R;
import com.meizu.flyme.sdkstage.activity.TimingModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import flyme.support.v7.widget.ActionBarContextView;
import flyme.support.v7.widget.Toolbar;
import views.ActionMode;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own created, started and
     * resumed activity.
     */
    private final TimingModeActivity activity =
            Robolectric.buildActivity(TimingModeActivity.class).setup().get();

    private <T extends View> T view(int id) {
        // Idles first so that posted layout and bar work has run before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Records the callback calls; the mode gets title, subtitle, a custom view and three items. */
    private static class Recorder implements ActionMode.ActionModeCallback {
        final List<String> calls = new ArrayList<>();
        final TextView custom;

        Recorder(View anyView) {
            custom = new TextView(anyView.getContext());
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            calls.add("create");
            mode.setTitle("2 selected");
            mode.setSubtitle("of 5");
            mode.setCustomView(custom);
            menu.add(0, 1, 0, "Delete");
            menu.add(0, 2, 1, "Share");
            // A hidden item: it must get no button in any row.
            menu.add(0, 3, 2, "Hidden").setVisible(false);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false: the base recorder changes nothing on prepare.
            // prepareRunsOnceWhenModeStarts overrides this.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            calls.add("click " + item.getTitle());
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            calls.add("destroy");
        }
    }

    /** The first shown view under root whose text or content description holds the string. */
    private static View find(View root, CharSequence text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Throws IndexOutOfBoundsException when nothing matches, which fails the test at that
        // point.
        return found.get(0);
    }

    private static List<String> buttons(ViewGroup row) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Every child of the row must be a Button, or the cast fails.
            titles.add(((Button) row.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    // The screen's bar shows its title, the back arrow, its backgrounds and 56dp height; the arrow
    // finishes the activity.
    @Test
    public void barShowsTitleBackgroundsAndUpFinishes() {
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar instanceof WindowDecorActionBar);
        Toolbar toolbar = view(R.id.action_bar);
        String name = activity.getString(R.string.title_activity_dark_mode_settings);
        TextView title = (TextView) find(toolbar, name);
        assertEquals(name, title.getText().toString());
        assertTrue(title.isShown());
        int surface = activity.getResources().getColor(R.color.fd_sys_color_surface_default);
        // Both backgrounds must be plain ColorDrawables, or the casts fail.
        assertEquals(surface, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(surface, ((ColorDrawable) view(R.id.app_bar).getBackground()).getColor());
        int height = activity.getResources().getDimensionPixelSize(R.dimen.flyme_action_bar_height);
        // Rules out a zero height, which an unlaid bar could match by accident.
        assertTrue(height > 0);
        assertEquals(height, bar.getHeight());

        View up = find(toolbar, activity.getString(R.string.flyme_action_bar_up_description));
        assertTrue(up.isShown());
        up.performClick();
        assertTrue(activity.isFinishing());
    }

    // startSupportActionMode shows title, subtitle, custom view and one button per visible item
    // (none for the hidden one) in the split bar; a click reaches the callback; finish destroys
    // once and restores the bar; a second finish does nothing.
    @Test
    public void supportActionModeButtonsClickAndFinish() {
        ActionBar bar = activity.getSupportActionBar();
        Toolbar toolbar = view(R.id.action_bar);
        ActionBarContextView context = view(R.id.action_context_bar);
        ViewGroup split = view(R.id.split_action_bar);
        Recorder recorder = new Recorder(toolbar);

        ActionMode mode = bar.startSupportActionMode(recorder);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(mode);
        assertTrue(context.isShown());
        // The toolbar is hidden but keeps its layout space: INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, toolbar.getVisibility());
        assertEquals("2 selected", mode.getTitle().toString());
        assertEquals("of 5", mode.getSubtitle().toString());
        assertSame(recorder.custom, mode.getCustomView());
        assertTrue(recorder.custom.isShown());
        // The button row is reached through the Delete button's parent.
        ViewGroup row = (ViewGroup) find(activity.getWindow().getDecorView(), "Delete").getParent();
        // Started through the action bar, the row sits directly in the split bar. Compare the
        // context bar used by startActionMode below.
        assertSame(split, row.getParent());
        assertTrue(split.isShown());
        assertEquals(List.of("Delete", "Share"), buttons(row));

        // Index 1 is Share, by its order 1 after Delete at 0.
        row.getChildAt(1).performClick();
        assertEquals(List.of("create", "click Share"), recorder.calls);

        mode.finish();
        // A second finish must not record destroy again.
        mode.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("create", "click Share", "destroy"), recorder.calls);
        assertEquals(View.GONE, context.getVisibility());
        assertEquals(View.GONE, split.getVisibility());
        assertTrue(toolbar.isShown());
        assertTrue(view(R.id.app_bar).isShown());
    }

    // Both ways of starting a mode run its onPrepareActionMode once, and the items it adds show.
    @Test
    public void prepareRunsOnceWhenModeStarts() {
        // i = 0 starts through the action bar and i = 1 through the activity. Both share one
        // activity, so each mode is finished before the next starts.
        for (int i = 0; i < 2; i++) {
            Recorder recorder = new Recorder(view(R.id.action_bar)) {
                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    calls.add("prepare");
                    menu.add(0, 4, 3, "Copy");
                    return true;
                }
            };
            ActionMode mode = i == 0 ? activity.getSupportActionBar().startSupportActionMode(recorder)
                    : activity.startActionMode(recorder);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("create", "prepare"), recorder.calls);
            ViewGroup row = (ViewGroup) find(activity.getWindow().getDecorView(), "Copy").getParent();
            // Copy comes after the create items, by its order 3.
            assertEquals(List.of("Delete", "Share", "Copy"), buttons(row));
            mode.finish();
        }
    }

    // The activity's startActionMode puts the buttons in the context bar, and back ends the
    // running mode first instead of leaving the screen.
    @Test
    public void actionModeButtonsInContextBarAndBackEndsMode() {
        Toolbar toolbar = view(R.id.action_bar);
        ActionBarContextView context = view(R.id.action_context_bar);
        Recorder recorder = new Recorder(toolbar);

        ActionMode mode = activity.startActionMode(recorder);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(mode);
        ViewGroup row = (ViewGroup) find(activity.getWindow().getDecorView(), "Delete").getParent();
        // Started through the activity, the row sits in the context bar instead of the split bar.
        assertSame(context, row.getParent());
        assertEquals(List.of("Delete", "Share"), buttons(row));
        row.getChildAt(0).performClick();

        View decor = activity.getWindow().getDecorView();
        // A full down/up pair. It ends the mode without finishing the activity.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("create", "click Delete", "destroy"), recorder.calls);
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, context.getVisibility());
        assertTrue(toolbar.isShown());
        // The mode field is cleared, so the next back is not taken by a mode.
        assertNull(((WindowDecorActionBar) activity.getSupportActionBar()).mActionMode);

        // With no mode left, back leaves the screen.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
