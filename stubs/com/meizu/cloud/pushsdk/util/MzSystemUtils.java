// Stand-in for the push SDK's device helpers, which can't be had here.
package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the device helpers of the vendor push SDK, which can't be had here.
 */
public class MzSystemUtils {

    private MzSystemUtils() {
    }

    /**
     * True when the device's brand or maker, as the OS reports it in Build, is Meizu.
     */
    public static boolean isBrandMeizu(Context context) {
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
