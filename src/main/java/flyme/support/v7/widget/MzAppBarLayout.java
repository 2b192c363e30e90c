package flyme.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Top container of the bar. While it slides in or out (transitioning) it takes all touches and
 * keeps focus from its children.
 */
public class MzAppBarLayout extends LinearLayout {
    private boolean mTransitioning;

    public MzAppBarLayout(Context context) {
        this(context, null);
    }

    public MzAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTransitioning(boolean transitioning) {
        mTransitioning = transitioning;
        setDescendantFocusability(transitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
    }

    public boolean isTransitioning() {
        return mTransitioning;
    }

    /**
     * Background behind the whole bar.
     */
    public void setPrimaryBackground(Drawable drawable) {
        setBackground(drawable);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mTransitioning || super.onInterceptTouchEvent(event);
    }
}
