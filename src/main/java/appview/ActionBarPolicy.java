package appview;

import android.content.Context;

/**
 * Layout rules of the action bar for the current configuration.
 */
public class ActionBarPolicy {
    private final Context mContext;

    private ActionBarPolicy(Context context) {
        mContext = context;
    }

    public static ActionBarPolicy get(Context context) {
        // Each call makes a new policy, which reads the configuration of the context it is given.
        return new ActionBarPolicy(context);
    }

    /**
     * Tabs go into the bar itself once the screen is at least 480dp wide.
     */
    public boolean hasEmbeddedTabs() {
        return mContext.getResources().getConfiguration().screenWidthDp >= 480;
    }
}
