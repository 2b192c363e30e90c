package toast;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import display.DisplayUtils;

/**
 * A toast whose text sits on a rounded background of a chosen colour.
 */
public class StyledToast {
    private final Toast toast;
    private final TextView textView;
    private final GradientDrawable background;

    private StyledToast(Context context, CharSequence text, int duration, int gravity) {
        // makeText supplies the duration. Its default view is replaced by setView below.
        toast = Toast.makeText(context, text, duration);
        textView = new TextView(context);
        textView.setText(text);
        // That is 12 dp at the sides and 6 dp at top and bottom.
        int padding = (int) DisplayUtils.dpToPx(12, context);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        // Kept as a field so setBackgroundColor recolours the drawable this view shows.
        background = new GradientDrawable();
        background.setCornerRadius(DisplayUtils.dpToPx(16, context));
        textView.setBackground(background);
        toast.setView(textView);
        // BOTTOM is OR'd in, so the caller's gravity only chooses the horizontal place. The y
        // offset lifts the toast 64 dp from the bottom edge.
        toast.setGravity(gravity | Gravity.BOTTOM, 0, (int) DisplayUtils.dpToPx(64, context));
    }

    /**
     * duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG; gravity is the horizontal Gravity
     * (Gravity.CENTER_HORIZONTAL centres it); the toast always sits near the bottom.
     */
    public static StyledToast make(Context context, CharSequence text, int duration, int gravity) {
        return new StyledToast(context, text, duration, gravity);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
    }

    // Emphasized text is bold.
    public void setEmphasized(boolean emphasized) {
        // A null typeface with a style takes the default family in that style.
        textView.setTypeface(null, emphasized ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void show() {
        toast.show();
    }
}
