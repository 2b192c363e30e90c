// Stand-in for the OS night-mode manager's feature flags, which can't be had here.
package com.meizu.nightmode;

/**
 * Stand-in for the night-mode manager of the device's OS, which can't be had here. The app only
 * reads these capability flags by reflection; this stand-in reports a build that has all three.
 * They are not final, so a run can describe a build without one of them.
 */
public class MzNightModeManager {

    /** The OS can tint the night mode with a hue preference. */
    public static boolean SUPPORT_COLOR_PREFERENCE = true;

    /** The OS keeps a per-app black list of apps left out of night mode. */
    public static boolean SUPPORT_BLACK_LIST = true;

    /** The OS keeps the black list per activity as well as per app. */
    public static boolean SUPPORT_ACTIVITY_BLACK_LIST = true;

    private MzNightModeManager() {
    }
}
