package views;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import flyme.support.v7.view.menu.MenuBuilder;

/**
 * Inflates menu XML into a menu; a {@link MenuBuilder} reports the new items once, when the
 * whole file is read.
 */
public class ActionModeMenuInflater extends MenuInflater {

    public ActionModeMenuInflater(Context context) {
        super(context);
    }

    @Override
    public void inflate(int menuRes, Menu menu) {
        // Any other Menu is inflated with no batching of change reports.
        MenuBuilder builder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
        if (builder != null) {
            builder.stopDispatchingItemsChanged();
        }
        // The finally block restarts dispatching even when inflation throws, so the builder never
        // stays silent.
        try {
            super.inflate(menuRes, menu);
        } finally {
            if (builder != null) {
                builder.startDispatchingItemsChanged();
            }
        }
    }
}
