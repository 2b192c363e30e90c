package flyme.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the decor: the content fills it, the bar lies over its top and the split bar over its
 * bottom, so a list padded by the bar height scrolls under the bar.
 */
public class ActionBarCoordinatorLayout extends FrameLayout {
    /**
     * Children are drawn in the order they are added, so the bars must be added after the content
     * to lie over it.
     */
    public ActionBarCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Told that the bar is held shown because an action mode runs; this layout places the bar the
     * same way either way.
     */
    public void setShowingForActionMode(boolean showing) {
    }

    /**
     * Told the window's ActivityInfo ui options; this layout places the bars the same way whatever
     * they are.
     */
    public void setUiOptions(int uiOptions) {
    }
}
