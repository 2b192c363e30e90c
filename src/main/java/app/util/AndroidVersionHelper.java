package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Platform version checks, the MD5 hash used for request signatures and the push credentials
 * declared in the manifest.
 */
public class AndroidVersionHelper {

    // Android Q (API 29) and later have the system dark theme.
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * The same test as isAndroidQ under another name.
     */
    public static boolean isDarkModeVersion() {
        return isAndroidQ();
    }

    public static boolean isDarkThemeSupported() {
        return isAndroidQ();
    }

    // The dark-theme app list from the server only applies where the system dark theme exists.
    public static boolean isSupportedVersion() {
        return isAndroidQ();
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String hash(String text) {
        // Any failure, such as MD5 being unavailable, gives the empty string instead of an
        // exception.
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, and %02x pads to two
                // digits, so byte 0x0a gives "0a" and every digest is 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPushAppId(Context context) {
        return getMetaData(context, "PUSH_APP_ID");
    }

    public static String getPushAppKey(Context context) {
        return getMetaData(context, "PUSH_APP_KEY");
    }

    // Numeric meta-data values come back as numbers, so every value is read as its string form.
    private static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A missing meta-data bundle or key gives null, as does an unknown package.
            Object value = metaData == null ? null : metaData.get(name);
            // An integer value 12345 comes back as "12345".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
