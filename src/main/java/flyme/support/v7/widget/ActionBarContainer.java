package flyme.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The split bar at the bottom of the decor; an action mode puts its item buttons here.
 */
public class ActionBarContainer extends FrameLayout {
    /**
     * The only constructor is the one layout inflation calls, with the attribute set.
     */
    public ActionBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
