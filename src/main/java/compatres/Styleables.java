package compatres;

import com.meizu.flyme.sdkstage.R;

/**
 * Styleables of the action bar (res/values/flyme_support.xml).
 */
public final class Styleables {
    public static final int[] ActionBar = R.styleable.ActionBar;
    public static final int ActionBar_elevation = R.styleable.ActionBar_elevation;

    private Styleables() {
    }
}
