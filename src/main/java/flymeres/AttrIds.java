package flymeres;

import com.meizu.flyme.sdkstage.R;

/**
 * Theme attributes of the support library's own (res/values/flyme_support.xml).
 */
public final class AttrIds {
    public static final int actionBarStyleLarge = R.attr.actionBarStyleLarge;

    private AttrIds() {
    }
}
