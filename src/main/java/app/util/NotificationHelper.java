/*
 * Builds high-priority notifications on one fixed channel, and checks or cancels shown
 * notifications by id. buildNotification registers the channel and fills a Notification.Builder
 * from its arguments. It then adds extras whose keys are read by reflection through
 * ReflectionUtil: a substitute app name and a heads-up request. The caller posts the returned
 * Notification. isNotificationActive and cancelNotification take only the integer id that was used
 * when posting.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.meizu.flyme.sdkstage.R;

public class NotificationHelper {
    /**
     * The same channel id goes to both createNotificationChannel and the Builder, so every
     * notification from this class lands on one high-importance channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID ="sdkstage_notification";
    private static final String NOTIFICATION_CHANNEL_NAME = "sdkstage";

    /**
     * Creates or updates the channel on every call, then builds the notification. showWhen decides
     * whether a timestamp is set, and a small icon of 0 falls back to the launcher icon. A
     * largeIconRes of 0 means no large icon. Null or empty tickerText, bigText and appName are
     * skipped, and null entries in actions are ignored.
     */
    public static Notification buildNotification(NotificationManager nm, Context context, CharSequence contentTitle, CharSequence tickerText, CharSequence contentText, CharSequence bigText, String appName,
                                                 boolean autoCancel, int smallIconRes, int largeIconRes, boolean showWhen, boolean ongoing, boolean orStyle, PendingIntent contentIntent,
                                                 PendingIntent delIntent, NotificationAction[] actions) {
        nm.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH));
        Notification.Builder builder = new Notification.Builder(context,NOTIFICATION_CHANNEL_ID);
        // contentText is set both as the content text and as the content info, so it fills both
        // slots.
        builder.setContentTitle(contentTitle).setContentText(contentText).setOngoing(ongoing).setContentInfo(contentText).setAutoCancel(autoCancel);
        if (showWhen) {
            builder.setWhen(System.currentTimeMillis());
        } else {
            builder.setWhen(0);
        }
        if (smallIconRes == 0) {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        } else {
            builder.setSmallIcon(smallIconRes);
        }
        if(largeIconRes!=0) {
            Bitmap b = BitmapFactory.decodeResource(context.getResources(), largeIconRes);
            builder.setLargeIcon(b);
        }
        if (!TextUtils.isEmpty(tickerText)) {
            builder.setTicker(tickerText);
        }
        if (!TextUtils.isEmpty(bigText)) {
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
            bigTextStyle.bigText(bigText);
            builder.setStyle(bigTextStyle);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        if (delIntent != null) {
            builder.setDeleteIntent(delIntent);
        }
        // Actions are added in array order. Each non-null NotificationAction becomes one
        // Notification.Action with its icon, title and intent.
        if (actions != null && actions.length > 0) {
            for (NotificationAction action : actions) {
                if (action != null) {
                    builder.addAction(new Notification.Action(action.icon, action.title, action.intent));
                }
            }
        }
        // High priority and the one-entry vibration pattern {0} are set on every notification,
        // whatever the arguments are.
        builder.setPriority(Notification.PRIORITY_HIGH);
        long[] values = new long[]{0};
        builder.setVibrate(values);
        if (!TextUtils.isEmpty(appName)) {
            addSubstituteAppName(builder, appName);
        }

        // Request heads-up display through hidden Notification constants read by reflection
        String fieldAsHeadsUpKey = (String) ReflectionUtil.getStaticField("android.app.Notification", "EXTRA_AS_HEADS_UP");
        // A platform without these constants gets no heads-up request.
        Object fieldAsHeadsUpValue = ReflectionUtil.getStaticField("android.app.Notification", "HEADS_UP_REQUESTED");
        if (fieldAsHeadsUpValue != null) {
            // The value is written into the builder's own extras before build(), so the returned
            // Notification carries it.
            builder.getExtras().putInt(fieldAsHeadsUpKey, (int) fieldAsHeadsUpValue);
        }
        return builder.build();
    }


    @TargetApi(23)
    public static boolean isNotificationActive(Context context, int notificationId) {
        // API level of Notification is more than 23,check by StatusBarNotification.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getActiveNotifications lists this app's notifications that are still showing. The scan
        // returns true on the first id match, and false for a null or empty list.
        StatusBarNotification[] notifications = manager.getActiveNotifications();
        if (null != notifications && notifications.length > 0) {
            for (StatusBarNotification sbn : notifications) {
                if (sbn.getId() == notificationId) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void cancelNotification(Context context, int notificationId) {
        // Logs under the NightMode tag, which shows only while debug logging is on, then cancels
        // by id through the system NotificationManager.
        DebugLog.debug("NightMode", "removeNotification:" + notificationId);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(notificationId);
    }

    /**
     * The name goes into a fresh Bundle under the key read by reflection. addExtras then merges
     * that Bundle into the builder's extras, keeping any extras already set.
     */
    private static void addSubstituteAppName(Notification.Builder builder, String substituteAppName) {
        String fieldAsSubstituteAppNameKey = (String) ReflectionUtil.getStaticField("android.app.Notification", "EXTRA_SUBSTITUTE_APP_NAME");
        Bundle extras = new Bundle();
        extras.putString(fieldAsSubstituteAppNameKey, substituteAppName);
        builder.addExtras(extras);
    }

    /**
     * Plain mutable holder for one action button. buildNotification copies its three fields into a
     * Notification.Action and skips null holders.
     */
    public static class NotificationAction {
        public int icon;
        public CharSequence title;
        public PendingIntent intent;

        public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = title;
            this.intent = intent;
        }
    }
}
