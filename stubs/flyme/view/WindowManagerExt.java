// Stand-in for the OS window-manager extension's app-event listener registry, which can't be had here.
package flyme.view;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the window manager extension of the device's OS, which can't be had here. On the
 * device the OS tells the registered listeners each time an activity changes state; here a run
 * does that by calling notifyActivityStateChange, for example with "resume" when another app comes
 * to the front.
 */
public class WindowManagerExt {

    private static WindowManagerExt instance;

    private final CopyOnWriteArrayList<AppEventsListener> listeners = new CopyOnWriteArrayList<>();

    private WindowManagerExt() {
    }

    public static synchronized WindowManagerExt getInstance(Context context) {
        if (instance == null) {
            instance = new WindowManagerExt();
        }
        return instance;
    }

    public void registerAppEventsListener(AppEventsListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unRegisterAppEventsListener(AppEventsListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells every registered listener that the activity className of packageName is now in the
     * given state ("resume", "pause", ...), carried in the bundle under "state".
     */
    public void notifyActivityStateChange(String packageName, String className, String state) {
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        for (AppEventsListener listener : listeners) {
            listener.onActivityStateChange(packageName, className, bundle);
        }
    }

    public interface AppEventsListener {
        void onActivityStateChange(String packageName, String className, Bundle bundle);
    }
}
