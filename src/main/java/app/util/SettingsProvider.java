/*
 * Static pass-throughs to Settings.Global; each call queries the resolver directly, with nothing
 * cached here.
 */
package app.util;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Reads and writes Settings.Global values.
 */
public class SettingsProvider {

    public static int getInt(ContentResolver resolver, String key, int defValue) {
        // Settings.Global.getInt also returns defValue when the stored text is not a number.
        return Settings.Global.getInt(resolver, key, defValue);
    }

    public static boolean putInt(ContentResolver resolver, String key, int value) {
        // Writing Settings.Global needs the WRITE_SECURE_SETTINGS permission; the boolean reports
        // whether the write went through.
        return Settings.Global.putInt(resolver, key, value);
    }

    // A missing key reads as defValue.
    public static String getString(ContentResolver resolver, String key, String defValue) {
        String value = Settings.Global.getString(resolver, key);
        return value == null ? defValue : value;
    }

    public static boolean putString(ContentResolver resolver, String key, String value) {
        return Settings.Global.putString(resolver, key, value);
    }
}
