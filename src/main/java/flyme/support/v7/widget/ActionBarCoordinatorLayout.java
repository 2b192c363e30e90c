package flyme.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the decor: the content fills it, the bar lies over its top and the split bar over its
 * bottom, so a list padded by the bar height scrolls under the bar.
 */
public class ActionBarCoordinatorLayout extends FrameLayout {
    private boolean mShowingForActionMode;
    private int mUiOptions;

    public ActionBarCoordinatorLayout(Context context) {
        this(context, null);
    }

    public ActionBarCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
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
