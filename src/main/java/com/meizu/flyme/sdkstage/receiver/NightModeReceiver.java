package com.meizu.flyme.sdkstage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.nightmode.NightModeHelper;
import app.util.DebugLog;
import app.util.NotificationHelper;
import app.util.PreferenceStore;
import recommend.RecommendScheduler;

/**
 * The app's own broadcasts: the schedule alarm, the app switch seen by SenseManager, the OS's
 * twilight state, and the actions of the recommendation notification.
 */
public class NightModeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        DebugLog.info("NightMode", "onReceive:" + action);
        // A switch on a null string throws NullPointerException, so every intent delivered here
        // must carry an action.
        switch (action) {
            // A schedule boundary: switch (or defer the switch) and arm the next boundary.
            case "flyme.intent.action.NIGHT_MODE_REDUCTION.V2":
                NightModeHelper.updateScheduledNightMode(context, false);
                break;
            // The user left the app that was in front; apply a switch the schedule deferred.
            case "com.meizu.flyme.sdkstage.nightmode.sense.switch": {
                PreferenceStore preferenceStore = new PreferenceStore(context, "com.meizu.nightmode");
                // -1 means no switch is deferred. 1 means switch on, and any other stored value
                // means switch off.
                int type = preferenceStore.getInt("night_mode_schedule_type", -1);
                if (type != -1) {
                    // Cleared before applying, so a repeated sense broadcast finds -1 and does not
                    // switch again.
                    preferenceStore.putInt("night_mode_schedule_type", -1);
                    NightModeHelper.setNightMode(context, type == 1);
                }
                break;
            }
            // The OS's twilight state changed; it switches night mode under the twilight type only.
            case "com.meizu.flyme.sdkstage.nightmode.twilight":
                // A missing "night" extra counts as false.
                NightModeHelper.handleTwilightChange(context, intent.getBooleanExtra("night", false), true);
                break;
            // Notification action: follow the recommendation and switch right now.
            case "com.meizu.flyme.sdkstage.nightmode.recommend.immediately.open":
                switchNow(context, true);
                break;
            case "com.meizu.flyme.sdkstage.nightmode.recommend.immediately.close":
                switchNow(context, false);
                break;
            // The ignore count was raised when the recommendation was shown.
            case "com.meizu.flyme.sdkstage.nightmode.recommend.ignore.open":
            case "com.meizu.flyme.sdkstage.nightmode.recommend.ignore.close":
                dismissRecommendation(context);
                break;
            // The notification was swiped away; only its dismissal job is left.
            case "com.meizu.flyme.sdkstage.nightmode.recommend.clear":
                NightModeHelper.cancelRecommendNotification(context);
                break;
        }
    }

    /**
     * Following a recommendation resets its ignore count, so the recommendation stays on: the
     * next check is planned again in case the limit had stopped it.
     */
    private void switchNow(Context context, boolean open) {
        // The notification and its dismissal job go first, before the mode changes and the next
        // check is planned.
        dismissRecommendation(context);
        NightModeHelper.resetRecommendIgnoreCount(context);
        NightModeHelper.setNightMode(context, open);
        RecommendScheduler.getInstance(context).scheduleNextCheck(open, false, true);
    }

    private void dismissRecommendation(Context context) {
        // Must match the id the notification was posted under, or it stays shown.
        NotificationHelper.cancelNotification(context, 1101);
        NightModeHelper.cancelRecommendNotification(context);
    }
}
