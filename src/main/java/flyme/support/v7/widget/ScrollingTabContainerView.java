package flyme.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling row of navigation tabs, embedded in the toolbar or shown below it.
 */
public class ScrollingTabContainerView extends HorizontalScrollView {
    /**
     * When embedded, the toolbar gives it wrap-content width and full height.
     */
    public ScrollingTabContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
