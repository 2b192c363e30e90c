package flyme.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the toolbar and, on top of it, the action mode context bar.
 */
public class MzCollapsingToolbarLayout extends FrameLayout {

    public MzCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the toolbar when its view is a child of this layout, else null.
     */
    public DecorToolbar attachDecorToolbar(DecorToolbar decorToolbar) {
        // A toolbar placed in another layout, or not attached at all, gives null, so callers must
        // handle having no toolbar.
        return decorToolbar.getViewGroup().getParent() == this ? decorToolbar : null;
    }

    /**
     * The context bar shows and hides itself; this layout keeps its size either way.
     */
    public void onActionModeStarted() {
    }

    public void onActionModeFinished() {
    }
}
