package flyme.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the decor: the bar on top, the content below it and the split bar at the bottom.
 */
public class ActionBarCoordinatorLayout extends LinearLayout {
    private boolean mShowingForActionMode;
    private int mUiOptions;

    public ActionBarCoordinatorLayout(Context context) {
        this(context, null);
    }

    public ActionBarCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Marks that the bar is held shown because an action mode runs.
     */
    public void setShowingForActionMode(boolean showing) {
        mShowingForActionMode = showing;
    }

    public boolean isShowingForActionMode() {
        return mShowingForActionMode;
    }

    /**
     * The window's ActivityInfo ui options (e.g. split action bar when narrow).
     */
    public void setUiOptions(int uiOptions) {
        mUiOptions = uiOptions;
        requestLayout();
    }

    public int getUiOptions() {
        return mUiOptions;
    }
}
