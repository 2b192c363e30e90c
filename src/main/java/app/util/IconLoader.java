/*
 * A process-wide singleton that fetches an app's icon from whatever PackageManager the caller
 * passes, logging and falling back when the package is unknown.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Loads app icons.
 */
public class IconLoader {

    private static IconLoader instance;
    private final Context context;

    private IconLoader(Context context) {
        // Holding the application context lets the singleton outlive the activity that first asked
        // for it; it is used only for the fallback icon.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context creates the instance, and later contexts are ignored.
     */
    public static synchronized IconLoader getInstance(Context context) {
        if (instance == null) {
            instance = new IconLoader(context);
        }
        return instance;
    }

    /**
     * A package that cannot be found gets the system's default activity icon.
     */
    public Drawable loadIcon(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.warn("IconLoader", "no icon for " + packageName);
            return context.getPackageManager().getDefaultActivityIcon();
        }
    }
}
