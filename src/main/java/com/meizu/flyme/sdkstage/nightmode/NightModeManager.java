package com.meizu.flyme.sdkstage.nightmode;

import android.content.Context;

import app.nightmode.NightModeHelper;
import app.util.DebugLog;

/**
 * Switches night mode on request of jobs and other apps. Nothing changes unless sendNotify is
 * set: the switch and its SETTINGS_CHANGED broadcast go together through
 * NightModeHelper.setNightModeWithNotify.
 */
public class NightModeManager {

    /**
     * Single instance for the whole process, created lazily inside getInstance under the class
     * lock.
     */
    private static NightModeManager instance;
    private final Context context;

    private NightModeManager(Context context) {
        // Keeps only the application context, so the long-lived singleton never holds on to an
        // activity or service.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized so two first callers on different threads cannot build two instances. Once the
     * instance exists, the context passed in is ignored.
     */
    public static synchronized NightModeManager getInstance(Context context) {
        if (instance == null) {
            instance = new NightModeManager(context);
        }
        return instance;
    }

    /**
     * The platform switch has no animation of its own, so animated only shows in the log.
     */
    public void enableNightMode(boolean sendNotify, boolean animated) {
        DebugLog.info("NightMode", "NightModeManager enable sendNotify:" + sendNotify + " animated:" + animated);
        NightModeHelper.setNightModeWithNotify(context, true, sendNotify);
    }

    public void disableNightMode(boolean sendNotify, boolean animated) {
        DebugLog.info("NightMode", "NightModeManager disable sendNotify:" + sendNotify + " animated:" + animated);
        NightModeHelper.setNightModeWithNotify(context, false, sendNotify);
    }
}
