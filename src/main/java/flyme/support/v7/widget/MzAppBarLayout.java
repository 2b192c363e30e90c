package flyme.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Top container of the bar. While it slides in or out (transitioning) it keeps focus from its
 * children.
 */
public class MzAppBarLayout extends LinearLayout {
    public MzAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTransitioning(boolean transitioning) {
        // After the slide the layout takes focus itself only when no child wants it.
        setDescendantFocusability(transitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
    }

    /**
     * Background behind the whole bar.
     */
    public void setPrimaryBackground(Drawable drawable) {
        setBackground(drawable);
    }
}
