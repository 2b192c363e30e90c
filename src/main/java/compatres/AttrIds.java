package compatres;

import com.meizu.flyme.sdkstage.R;

/**
 * Theme attributes of the action bar (res/values/flyme_support.xml).
 */
public final class AttrIds {
    public static final int actionBarStyle = R.attr.actionBarStyle;
    public static final int actionBarWidgetTheme = R.attr.actionBarWidgetTheme;
    public static final int windowActionBar = R.attr.windowActionBar;

    private AttrIds() {
    }
}
