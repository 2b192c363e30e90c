package setup;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;

import sysprop.SystemPropertiesReader;

/**
 * Device facts and the state of the first-boot setup guide.
 */
public class SetupGuideChecker {

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The region the device was built for, upper case; the locale's country when the build does
     * not name one.
     */
    public static String getRegionCode() {
        String region = null;
        // Any failure to read the property is dropped, and the locale is used instead.
        try {
            region = SystemPropertiesReader.get("ro.product.locale.region", "");
        } catch (Exception e) {
        }
        // The locale's country may itself be empty, so an empty code can come back.
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        // Locale.ROOT keeps the upper-casing independent of the device language.
        return region.toUpperCase(Locale.ROOT);
    }

    /**
     * The guide sets user_setup_complete to 1 when it finishes.
     */
    public static boolean isSetupCompleted(Context context) {
        // A missing setting counts as not completed.
        return Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0) == 1;
    }
}
