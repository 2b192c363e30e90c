/*
 * Decides whether the ROM's build channel system property contains "polestar", reading it through
 * the hidden SystemProperties.get by reflection. The result is cached after the first read.
 */
package app.util;

import android.util.Log;

import java.lang.reflect.Method;

public class ThemeUtils {
    /**
     * Null means the property has not been read yet. A read failure caches FALSE, so the read is
     * not retried. Because the field is public, setting it back to null forces a fresh read.
     */
    public static Boolean cachedPolestar;
    private static final String TAG = " [MzThemeUtils] ";

    public static boolean isPolestarRom() {
        if (cachedPolestar != null) {
            return cachedPolestar.booleanValue();
        }

        try {
            // Read the system property through reflection
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            String romConfig = method.invoke(null, "ro.flyme.build.channel", "unknown").toString();
            Log.d(TAG, "romConfig:" + romConfig);
            cachedPolestar = (romConfig != null && romConfig.contains("polestar"));
        } catch (Exception e) {
            Log.e(TAG, "get ro.flyme.build.channel error");
            cachedPolestar = Boolean.FALSE;
        }
        return cachedPolestar;
    }
}
