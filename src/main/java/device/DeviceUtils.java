package device;

import android.content.res.Resources;

/**
 * Facts about the device the app runs on.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * A large screen (tablet or unfolded device) has a smallest width of 600dp or more.
     */
    public static boolean isLargeScreen() {
        // Reads the system resources, so no Context is needed; a phone 411dp wide returns false.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
