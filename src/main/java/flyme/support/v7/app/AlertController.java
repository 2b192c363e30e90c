package flyme.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Builds the content of an alert dialog: a header with the icon and the title, then either the
 * custom view or a list of the adapter's rows.
 */
public class AlertController {

    final Context context;
    final BaseDialog dialog;
    final Window window;

    /**
     * Content set before installContent is only stored here; installContent reads it when it
     * builds the views.
     */
    private CharSequence title;
    private Drawable icon;
    private View view;
    private ListAdapter adapter;
    private DialogInterface.OnClickListener onClickListener;

    private TextView titleView;
    private ImageView iconView;
    private View headerView;
    private ListView listView;

    public AlertController(Context context, BaseDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
    }

    /**
     * Called from the dialog's onCreate; the header is hidden when there is neither title nor icon.
     */
    public void installContent() {
        // The controller draws its own title, so the window's title bar is turned off.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Sixteen dp on every side of the header; at density 2.0 that is 32px.
        int padding = dp(16);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setPadding(padding, padding, padding, padding);
        iconView = new ImageView(context);
        // The icon is a 32dp square with an 8dp gap before the title.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(32), dp(32));
        iconParams.setMarginEnd(dp(8));
        header.addView(iconView, iconParams);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        header.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = header;
        root.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Shows a title or icon set before this point, while updateHeader was still returning
        // early.
        updateHeader();

        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A custom view takes the place of the list.
        if (view != null) {
            root.addView(view, contentParams);
        } else if (adapter != null) {
            // The list is kept in a field so that key events no view consumed can reach it.
            listView = new ListView(context);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                    // The listener hears of the row first, then the dialog closes.
                    if (onClickListener != null) {
                        // The row's position is handed on as the which argument.
                        onClickListener.onClick(dialog, position);
                    }
                    // Dismisses even when no listener was given.
                    dialog.dismiss();
                }
            });
            root.addView(listView, contentParams);
        }
        // With neither a view nor an adapter, only the header is shown.
        window.setContentView(root);
    }

    /**
     * Works before or after installContent; before it, the title is only stored.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        updateHeader();
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        updateHeader();
    }

    /**
     * Read only by installContent, so a view set after that call never shows.
     */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * As with setView, only an adapter set before installContent gets a list.
     */
    public void setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        this.adapter = adapter;
        this.onClickListener = listener;
    }

    /**
     * Keys no view consumed move the list selection, so the rows can be reached by keyboard.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // False before installContent, or when a custom view took the place of the list.
        return listView != null && listView.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return listView != null && listView.onKeyUp(keyCode, event);
    }

    /**
     * Does nothing until installContent has built the header views.
     */
    private void updateHeader() {
        if (headerView == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(title != null ? View.VISIBLE : View.GONE);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        // The header disappears only when both the title and the icon are null.
        headerView.setVisibility(title != null || icon != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Truncates toward zero: at density 1.5, 10dp gives 15px and 11dp gives 16px (from 16.5).
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Values gathered by {@link FlymeAlertDialog.Builder}; apply hands them to a controller.
     */
    public static class AlertParams {
        public final Context context;
        public CharSequence title;
        public Drawable icon;
        public DialogInterface.OnKeyListener onKeyListener;
        public View view;
        public ListAdapter adapter;
        public DialogInterface.OnClickListener onClickListener;
        /**
         * Dialogs built from these params can be canceled unless told otherwise.
         */
        public boolean cancelable = true;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;

        public AlertParams(Context context) {
            this.context = context;
        }

        /**
         * Only the content goes to the controller; the Builder sets the listeners and the
         * cancelable flag on the dialog itself.
         */
        public void apply(AlertController controller) {
            // Null fields are skipped, so values already on the controller are kept.
            if (title != null) {
                controller.setTitle(title);
            }
            if (icon != null) {
                controller.setIcon(icon);
            }
            if (view != null) {
                controller.setView(view);
            }
            if (adapter != null) {
                // The click listener travels with the adapter; a listener set without an adapter
                // is dropped.
                controller.setAdapter(adapter, onClickListener);
            }
        }
    }
}
