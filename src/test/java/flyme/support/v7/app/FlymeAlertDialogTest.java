package flyme.support.v7.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlymeAlertDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Depth-first, parent before children. It collects only VISIBLE views of the type, but still
     * descends into hidden groups, so a visible child of a GONE parent is found.
     */
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    // Title, icon and list rows shown; a row click tells the listener (dialog, position), then the
    // dialog closes; the key listener hears keys first.
    @Test
    public void listDialogShowsHeaderAndClickDismisses() {
        // Compared by identity below: the dialog must show this very drawable object.
        Drawable icon = new ColorDrawable(0xff00ff00);
        final List<Object> clicks = new ArrayList<>();
        final List<Integer> keys = new ArrayList<>();
        FlymeAlertDialog dialog = new FlymeAlertDialog.Builder(activity)
                .setTitle("Pick one")
                .setIcon(icon)
                .setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                        new String[]{"a", "b", "c"}), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        clicks.add(d);
                        clicks.add(which);
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                        keys.add(keyCode);
                        // Consumes only KEYCODE_A, so dispatchKeyEvent must return true for it.
                        return keyCode == KeyEvent.KEYCODE_A;
                    }
                })
                .create();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        View decor = dialog.getWindow().getDecorView();
        boolean titled = false;
        for (TextView text : find(decor, TextView.class, new ArrayList<TextView>())) {
            // contentEquals works whatever CharSequence type the view holds.
            titled |= "Pick one".contentEquals(text.getText());
        }
        assertTrue(titled);
        boolean iconShown = false;
        for (ImageView image : find(decor, ImageView.class, new ArrayList<ImageView>())) {
            iconShown |= image.getDrawable() == icon;
        }
        assertTrue(iconShown);

        ListView list = find(decor, ListView.class, new ArrayList<ListView>()).get(0);
        // getChildAt(1) below needs the rows attached and laid out.
        assertTrue(list.isAttachedToWindow());
        assertEquals(3, list.getAdapter().getCount());

        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals(Integer.valueOf(KeyEvent.KEYCODE_A), keys.get(0));

        // View of row 1, position 1, id 1: the listener must get position 1, not the id.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, clicks.size());
        assertSame(dialog, clicks.get(0));
        assertEquals(1, clicks.get(1));
        // Closed by the row click alone, with no dismiss call from the listener.
        assertFalse(dialog.isShowing());
    }

    // A custom view takes the content, no title leaves the header out, and back cancels the
    // dialog through its cancel listener.
    @Test
    public void customViewDialogCancelsOnBack() {
        TextView custom = new TextView(activity);
        custom.setText("custom body");
        FlymeAlertDialog dialog = new FlymeAlertDialog.Builder(activity).setCustomView(custom).create();
        final int[] cancels = {0};
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                cancels[0]++;
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(custom.isShown());
        View decor = dialog.getWindow().getDecorView();
        // Exactly one visible TextView, the custom one, so no title or message view is shown.
        assertEquals(1, find(decor, TextView.class, new ArrayList<TextView>()).size());
        assertTrue(find(decor, ListView.class, new ArrayList<ListView>()).isEmpty());

        // Back must cancel, not just dismiss: the cancel listener has to run once.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cancels[0]);
        assertFalse(dialog.isShowing());
    }
}
