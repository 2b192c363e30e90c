package flymeres;

import com.meizu.flyme.sdkstage.R;

/**
 * Ids of the views in the decor layout (res/layout/flyme_decor.xml).
 */
public final class ViewIds {
    public static final int action_bar_coordinator = R.id.action_bar_coordinator;
    public static final int app_bar = R.id.app_bar;
    public static final int collapsing_toolbar = R.id.collapsing_toolbar;
    public static final int action_bar = R.id.action_bar;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int content_frame = R.id.content_frame;
    public static final int content_frame_secondary = R.id.content_frame_secondary;
    public static final int split_action_bar = R.id.split_action_bar;

    private ViewIds() {
    }
}
