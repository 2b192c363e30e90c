package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * Loads app icons and keeps the recent ones, so list rows do not ask the package manager again.
 */
public class IconLoader {

    private static IconLoader instance;
    private final Context context;
    private final LruCache<String, Drawable> cache = new LruCache<>(64);

    private IconLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized IconLoader getInstance(Context context) {
        if (instance == null) {
            instance = new IconLoader(context);
        }
        return instance;
    }

    /**
     * A package that cannot be found gets the system's default activity icon, not cached.
     */
    public Drawable loadIcon(PackageManager packageManager, String packageName) {
        Drawable drawable = cache.get(packageName);
        if (drawable != null) {
            return drawable;
        }
        try {
            drawable = packageManager.getApplicationIcon(packageName);
            cache.put(packageName, drawable);
            return drawable;
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.warn("IconLoader", "no icon for " + packageName);
            return context.getPackageManager().getDefaultActivityIcon();
        }
    }
}
