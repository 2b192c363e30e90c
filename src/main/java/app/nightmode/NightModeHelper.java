/*
 * Drives the system dark mode: it decides when to switch it on or off, arms one exact wake-up
 * alarm for the next switch, and offers recommendation notifications. On the schedule path,
 * updateScheduledNightMode reads the stored start and end times when the mode type is 2.
 * scheduleNightModeAlarm then finds where now falls, calls checkCurrentMode when the current mode
 * disagrees, and sets the reduction alarm at the next boundary. checkCurrentMode either switches
 * at once or stores the target in "night_mode_schedule_type" and starts activity tracking. On the
 * recommendation path, detectRecommendation gates on time window and canRecommend before sampling
 * the light sensor, and showRecommendation records type, ignore count and a per-window mark before
 * posting notification 1101.
 */
package app.nightmode;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.IActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;

import com.meizu.flyme.sdkstage.R;
import com.meizu.flyme.sdkstage.activity.NightModeSettingsActivity;
import com.meizu.flyme.sdkstage.common.BaseNightModeAppManager;
import com.meizu.flyme.sdkstage.common.SenseManager;

import analytics.Analytics;
import recommend.RecommendScheduler;
import setup.SetupGuideChecker;
import sysprop.SystemPropertiesReader;
import app.util.ComponentUtil;
import app.util.AndroidVersionHelper;
import app.util.DebugLog;
import app.util.NotificationHelper;
import app.util.PreferenceStore;
import app.util.ReflectionUtil;
import app.util.ScreenUtil;
import app.util.SettingsProvider;
import app.util.TaskRunner;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NightModeHelper {
    /**
     * True from 07:00:00 inclusive to 21:00:00 exclusive today, local time; isInTimeWindow uses it
     * for close recommendations.
     */
    public static boolean isInDaytimeWindow() {
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        start.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 7, 0, 0);
        end.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 21, 0, 0);
        return isBetween(now, start, end);
    }

    /**
     * The night window crosses midnight, so one end is shifted by a day: before 07:00 the start
     * becomes yesterday 21:00, otherwise the end becomes tomorrow 07:00. E.g. at 23:30 the window
     * is today 21:00 to tomorrow 07:00, so the result is true; at 15:00 it is the same window but
     * now is before the start, so the result is false.
     */
    public static boolean isInRecommendTimeWindow() {
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        start.set(year, month, day, 21, 0, 0);
        end.set(year, month, day, 7, 0, 0);
        DebugLog.debug("NightMode", "isRCOpenTimeInterval hour:" + hour);
        if (hour < 7) {
            start.add(Calendar.DAY_OF_MONTH, -1);
        } else {
            end.add(Calendar.DAY_OF_MONTH, 1);
        }
        return isBetween(now, start, end);
    }

    public static boolean isInTimeWindow(boolean open) {
        if (open) {
            return isInRecommendTimeWindow();
        }
        return isInDaytimeWindow();
    }

    /**
     * True when the start is strictly later on the clock than the end, meaning the range crosses
     * midnight; equal times give false. E.g. 23:00 and 07:00 give true, 08:00 and 20:00 give
     * false.
     */
    public static boolean isLaterTime(int startHour, int startMinute, int endHour, int endMinute) {
        return startHour > endHour || (startHour == endHour && startMinute > endMinute);
    }

    /**
     * Start is inclusive and end exclusive; the comparison uses the full instant, date included.
     */
    public static boolean isBetween(Calendar time, Calendar start, Calendar end) {
        return time.compareTo(start) >= 0 && time.compareTo(end) < 0;
    }

    public static void notifyRecommendation(Context context, boolean open) {
        showRecommendation(context, open);
    }

    /**
     * Cancels any earlier notification 1101 first, so only one recommendation is ever shown. The
     * clear, immediate and ignore broadcasts are limited to this package; all use request code 0
     * with FLAG_CANCEL_CURRENT, so each action string replaces its own older PendingIntent. Action
     * labels depend on open, and the body text also on whether the device runs Android Q.
     */
    public static void showRecommendNotification(Context context, boolean open) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1101);
        PendingIntent settingsIntent = createSettingsPendingIntent(context);
        Intent clearIntent = new Intent("com.meizu.flyme.sdkstage.nightmode.recommend.clear");
        clearIntent.setPackage(context.getPackageName());
        PendingIntent clearBroadcast = PendingIntent.getBroadcast(context, 0, clearIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent immediateIntent = new Intent(open ? "com.meizu.flyme.sdkstage.nightmode.recommend.immediately.open" : "com.meizu.flyme.sdkstage.nightmode.recommend.immediately.close");
        immediateIntent.setPackage(context.getPackageName());
        PendingIntent immediateBroadcast = PendingIntent.getBroadcast(context, 0, immediateIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationHelper.NotificationAction immediateAction = new NotificationHelper.NotificationAction(0, context.getString(open ? R.string.night_mode_notification_schedule_immeditely_open : R.string.night_mode_notification_schedule_immeditely_close), immediateBroadcast);
        Intent ignoreIntent = new Intent(open ? "com.meizu.flyme.sdkstage.nightmode.recommend.ignore.open" : "com.meizu.flyme.sdkstage.nightmode.recommend.ignore.close");
        ignoreIntent.setPackage(context.getPackageName());
        PendingIntent ignoreBroadcast = PendingIntent.getBroadcast(context, 0, ignoreIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationHelper.NotificationAction ignoreAction = new NotificationHelper.NotificationAction(0, context.getString(open ? R.string.night_mode_notification_recommend_action_ignore_open : R.string.night_mode_notification_recommend_action_ignore_close), ignoreBroadcast);
        boolean isAndroidQ = AndroidVersionHelper.isAndroidQ();
        Notification notification = NotificationHelper.buildNotification(notificationManager, context, null, null, context.getString(open ? isAndroidQ ? R.string.night_mode_notification_recommend_content_open_dark : R.string.night_mode_notification_recommend_content_open : isAndroidQ ? R.string.night_mode_notification_recommend_content_close_dark : R.string.night_mode_notification_recommend_content_close), context.getString(open ? isAndroidQ ? R.string.night_mode_notification_recommend_content_open_dark : R.string.night_mode_notification_recommend_content_open : isAndroidQ ? R.string.night_mode_notification_recommend_content_close_dark : R.string.night_mode_notification_recommend_content_close), context.getString(R.string.title_activity_dark_mode_settings), true, R.drawable.night_mode_notification_icon_smart, R.drawable.night_mode_notification_icon_large, true, false, false, settingsIntent, clearBroadcast, new NotificationHelper.NotificationAction[]{ignoreAction, immediateAction});
        notificationManager.notify(1101, notification);
        // The event records 1 for an open recommendation and 0 for a close one.
        Analytics.getInstance().trackEvent("nightmode_recommend_notification_show", "NightModeSettingsActivity", "notification_type", String.valueOf(open ? 1 : 0));
    }

    /**
     * The stored type is 1 for open, 0 for close and -1 when none was shown; the notification is
     * removed only on a match.
     */
    public static void cancelRecommendNotificationIfType(Context context, int type) {
        if (new PreferenceStore(context, "com.meizu.nightmode").getInt("night_mode_recommend_type", -1) == type) {
            NotificationHelper.cancelNotification(context, 1101);
        }
    }

    /**
     * Maps the stored type to its ignore counter key, the same mapping incrementIgnoreCount uses;
     * a type of -1 or any other value resets nothing.
     */
    public static void resetRecommendIgnoreCount(Context context) {
        PreferenceStore preferenceStore = new PreferenceStore(context, "com.meizu.nightmode");
        int type = preferenceStore.getInt("night_mode_recommend_type", -1);
        String ignoreCountKey = type != 1 ? type != 0 ? null : "night_mode_recommend_ignore_close_count" : "night_mode_recommend_ignore_open_count";
        if (ignoreCountKey != null) {
            preferenceStore.putInt(ignoreCountKey, 0);
        }
    }

    public static void scheduleNightMode(Context context, int startHour, int startMinute, int endHour, int endMinute, boolean immediately) {
        scheduleNightModeAlarm(context, (AlarmManager) context.getSystemService(Context.ALARM_SERVICE), startHour, startMinute, endHour, endMinute, immediately);
    }

    /**
     * Activity tracking is stopped and the deferred schedule type cleared to -1 before deciding,
     * so no earlier pending switch survives. The single reduction alarm is cancelled, and each
     * branch re-arms it at the next boundary after aligning the current mode with where now falls.
     */
    public static void scheduleNightModeAlarm(Context context, AlarmManager alarmManager, int startHour, int startMinute, int endHour, int endMinute, boolean immediately) {
        DebugLog.info("NightMode", "scheduleOrEnableOrDisbaleImmediately");
        SenseManager.getInstance().stopActivityTracking();
        new PreferenceStore(context, "com.meizu.nightmode").putInt("night_mode_schedule_type", -1);
        Calendar now = Calendar.getInstance();
        long nowMillis = now.getTimeInMillis();
        DebugLog.info("NightMode", "currentTime is " + now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE));
        DebugLog.info("NightMode", "startTime is " + startHour + ":" + startMinute);
        DebugLog.info("NightMode", "endTime is " + endHour + ":" + endMinute);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), startHour, startMinute, 0);
        // Zeroing milliseconds puts the start exactly on the minute, while nowMillis keeps its
        // milliseconds.
        startCalendar.set(Calendar.MILLISECOND, 0);
        long startMillis = startCalendar.getTimeInMillis();
        DebugLog.info("NightMode", "currentTime:" + nowMillis);
        DebugLog.info("NightMode", "startTime:" + startMillis);
        PendingIntent reductionIntent = createReductionPendingIntent(context);
        alarmManager.cancel(reductionIntent);
        // Start after end: the night range crosses midnight
        if (isLaterTime(startHour, startMinute, endHour, endMinute)) {
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), endHour, endMinute, 0);
            long endTodayMillis = endCalendar.getTimeInMillis();
            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
            long endTomorrowMillis = endCalendar.getTimeInMillis();
            Calendar tomorrowCalendar = Calendar.getInstance();
            tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1);
            long tomorrowMillis = tomorrowCalendar.getTimeInMillis();
            // Now is at or after today's start, so it is night until tomorrow's end. E.g. with
            // 23:00 to 07:00 at 23:30, dark mode is turned on and the alarm set for tomorrow
            // 07:00.
            if (nowMillis >= startMillis) {
                if (!isNightModeActive(context)) {
                    checkCurrentMode(context, true, immediately);
                }
                setAlarm(alarmManager, reductionIntent, endTomorrowMillis);
                return;
            } else if (tomorrowMillis >= endTomorrowMillis) {
                if (isNightModeActive(context)) {
                    checkCurrentMode(context, false, immediately);
                }
                setAlarm(alarmManager, reductionIntent, startMillis);
                return;
            } else {
                // Now is before today's end, in the morning half of last night's range. E.g. at
                // 05:00 with 23:00 to 07:00, dark mode stays on and the alarm is set for today
                // 07:00.
                if (!isNightModeActive(context)) {
                    checkCurrentMode(context, true, immediately);
                }
                setAlarm(alarmManager, reductionIntent, endTodayMillis);
                return;
            }
        }
        // Same-day range. now is reused as the end calendar, which is safe because nowMillis was
        // read earlier; with equal start and end, the middle branch can never match, so dark mode
        // is never turned on.
        now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), endHour, endMinute, 0);
        long endMillis = now.getTimeInMillis();
        if (nowMillis < startMillis) {
            if (isNightModeActive(context)) {
                checkCurrentMode(context, false, immediately);
            }
            setAlarm(alarmManager, reductionIntent, startMillis);
        } else if (nowMillis >= startMillis && nowMillis < endMillis) {
            // E.g. with 08:00 to 20:00 at 10:00, dark mode is turned on and the alarm set for
            // 20:00.
            if (!isNightModeActive(context)) {
                checkCurrentMode(context, true, immediately);
            }
            setAlarm(alarmManager, reductionIntent, endMillis);
        } else {
            if (isNightModeActive(context)) {
                checkCurrentMode(context, false, immediately);
            }
            // Past today's end, the next switch is tomorrow's start; now still holds today's date,
            // so one day is added.
            Calendar nextStartCalendar = Calendar.getInstance();
            nextStartCalendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), startHour, startMinute, 0);
            nextStartCalendar.add(Calendar.DAY_OF_MONTH, 1);
            setAlarm(alarmManager, reductionIntent, nextStartCalendar.getTimeInMillis());
        }
    }

    public static void updateScheduledNightMode(Context context, boolean immediately) {
        ContentResolver contentResolver = context.getContentResolver();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Only type 2 runs the stored-time schedule; any other type removes the alarm and any
        // pending tracking.
        if (getNightModeType(context) == 2) {
            scheduleNightModeAlarm(context, alarmManager, getScheduleStartHour(contentResolver), getScheduleStartMinute(contentResolver), getScheduleEndHour(contentResolver), getScheduleEndMinute(contentResolver), immediately);
        } else {
            alarmManager.cancel(createReductionPendingIntent(context));
            stopListeningSettingsChange();
        }
    }

    public static void sendNightModeBroadcast(Context context, boolean enabled) {
        DebugLog.info("NightMode", "sendNightModeBroadcast ---> " + enabled);
        Intent intent = new Intent("com.meizu.flymelab.nightmode.action.flymelab.SETTINGS_CHANGED");
        // FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in stopped apps get the broadcast as well;
        // the extra carries the new state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra("flymelab_flyme_night_mode", enabled);
        context.sendBroadcast(intent);
    }

    private static void setAlarm(AlarmManager alarmManager, PendingIntent pendingIntent, long triggerAtMillis) {
        // RTC_WAKEUP uses wall-clock time and wakes the device, and setExact fires at that instant
        // rather than in a batch.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        DebugLog.info("NightMode", "setAlarm time:" + triggerAtMillis);
    }

    public static void setForceDarkSwitchProperty(boolean enabled) {
        try {
            // The hidden SystemProperties class is reached through reflection; any failure is only
            // logged.
            Method method = Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class);
            method.setAccessible(true);
            method.invoke(null, "persist.sys.force_dark_theme_switch", enabled ? "true" : "false");
        } catch (Exception e) {
            Log.e("SDKStage", "Logger -->Failed to set system properites", e);
        }
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static void applySoftDarkTheme(Context context, boolean soft) {
        String regionCode = SetupGuideChecker.getRegionCode();
        String darkColor = DarkColorConfig.SOFT_BLACK_REGIONS.contains(regionCode) ? "#0B0B0C" : "#000000";
        SettingsProvider.putString(context.getContentResolver(), "flyme_dark_mode_preference_color", soft ? "#202020" : darkColor);
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class);
            method.setAccessible(true);
            method.invoke(null, "persist.sys.soft_dark_api_level", soft ? "888" : "0");
            if (isNightModeActive(context)) {
                // Bump the theme change counter so running apps reload their theme
                Method getService = ActivityManager.class.getDeclaredMethod("getService");
                getService.setAccessible(true);
                IActivityManager activityManager = (IActivityManager) getService.invoke(null);
                Configuration currentConfiguration = activityManager.getConfiguration();
                Object currentExt = Configuration.class.getDeclaredField("configurationExt").get(currentConfiguration);
                int themeChanged = (Integer) currentExt.getClass().getDeclaredField("themeChanged").get(currentExt);
                Configuration newConfiguration = new Configuration();
                Object newExt = Configuration.class.getDeclaredField("configurationExt").get(newConfiguration);
                newExt.getClass().getDeclaredField("themeChanged").set(newExt, themeChanged + 1);
                activityManager.updateConfiguration(newConfiguration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveRecommendMarkTime(Context context, boolean open) {
        // The key holds the date of the current window (see buildRecommendMarkKey), so there is at
        // most one mark per night or per day.
        new PreferenceStore(context, "nightmode.recommend.mark.time").putBoolean(buildRecommendMarkKey(open), true);
    }

    public static void setNightModeType(Context context, int type) {
        // handleTwilightChange acts only on type 1 and updateScheduledNightMode schedules only on
        // type 2; reads default to 0.
        SettingsProvider.putInt(context.getContentResolver(), "flymelab_flyme_night_mode_type", type);
    }

    /**
     * Outside the window it returns without scheduling another check. While activity tracking
     * runs, or when canRecommend fails, it schedules the next check with different flags.
     * Otherwise it runs the light sensor with target 1 for open or 0 for close, and a delayed task
     * stops it after 15 seconds.
     */
    public static void detectRecommendation(Context context, boolean open) {
        if (!isInTimeWindow(open)) {
            DebugLog.warn("NightMode", "\u8be5\u4efb\u52a1\u4e0d\u7b26\u5408\u63a8\u8350\u65f6\u95f4\u533a\u95f4\u5185 state:" + open);
            return;
        }
        if (SenseManager.getInstance().isTracking()) {
            DebugLog.info("NightMode", "\u5b9a\u65f6\u591c\u95f4\u6a21\u5f0f\u5df2\u7ecf\u5230\u70b9\u6b63\u5728\u76d1\u542c\u754c\u9762\u53d8\u5316\uff0c\u8df3\u8fc7\u8fd9\u8f6e\u667a\u80fd\u63a8\u8350...");
            RecommendScheduler.getInstance(context).scheduleNextCheck(open, false, false);
        } else if (!canRecommend(context, open)) {
            DebugLog.info("NightMode", "\u7b2c\u4e00\u6b21\u4e0d\u6ee1\u8db3\u63a8\u8350\u7684\u57fa\u672c\u6761\u4ef6\uff0c\u76f4\u63a5\u8fdb\u5165\u4e0b\u4e00\u8f6e\u7684\u68c0\u6d4b");
            RecommendScheduler.getInstance(context).scheduleNextCheck(open, true, false);
        } else {
            DebugLog.info("NightMode", "detect light changed... start.");
            SenseManager.getInstance().startLightSensor(open ? 1 : 0);
            TaskRunner.runDelayed(new Runnable() {
                @Override
                public void run() {
                    DebugLog.info("NightMode", "detect light changes... end.");
                    SenseManager.getInstance().stopLightSensor();
                }
            }, 15000L);
        }
    }

    public static void showRecommendation(Context context, boolean open) {
        // canRecommend is checked again here because this step runs separately from
        // detectRecommendation.
        if (!canRecommend(context, open)) {
            DebugLog.info("NightMode", "\u7b2c\u4e8c\u6b21\u4e0d\u6ee1\u8db3\u63a8\u8350\u7684\u57fa\u672c\u6761\u4ef6\uff0c\u76f4\u63a5\u8fdb\u5165\u4e0b\u4e00\u8f6e\u7684\u68c0\u6d4b");
            RecommendScheduler.getInstance(context).scheduleNextCheck(open, true, false);
            return;
        }
        // The type must be stored before incrementIgnoreCount, which reads it to choose the open
        // or close counter; each shown recommendation counts as ignored until
        // resetRecommendIgnoreCount clears it.
        new PreferenceStore(context, "com.meizu.nightmode").putInt("night_mode_recommend_type", open ? 1 : 0);
        incrementIgnoreCount(context);
        saveRecommendMarkTime(context, open);
        showRecommendNotification(context, open);
        RecommendScheduler.getInstance(context).scheduleNextCheck(open, false, false);
        RecommendScheduler.getInstance(context).onRecommendShown(open);
    }

    /**
     * Cancels the pending dismiss job for the stored type; with -1 nothing is cancelled.
     */
    public static void cancelRecommendNotification(Context context) {
        int type = new PreferenceStore(context, "com.meizu.nightmode").getInt("night_mode_recommend_type", -1);
        if (type == 1) {
            RecommendScheduler.getInstance(context).cancelJob(RecommendScheduler.JOB_DISMISS_OPEN);
        } else if (type == 0) {
            RecommendScheduler.getInstance(context).cancelJob(RecommendScheduler.JOB_DISMISS_CLOSE);
        }
    }

    /**
     * Tracking is stopped first so any new session starts fresh. The switch is immediate in a game
     * scene, when the launcher package is on top, or when immediately is set. Otherwise any
     * visible recommendation is removed, the target (1 on, 0 off) is stored as the deferred
     * schedule type, and activity tracking starts.
     */
    private static void checkCurrentMode(Context context, boolean open, boolean immediately) {
        DebugLog.info("NightMode", "checkCurrentMode open:" + open);
        SenseManager.getInstance().stopActivityTracking();
        if (SenseManager.getInstance().isGameScene() || ComponentUtil.isTopPackage(context, "com.meizu.flyme.launcher") || immediately) {
            DebugLog.info("NightMode", "in game mode | night setting | launcher");
            setNightMode(context, open);
            return;
        }
        DebugLog.info("NightMode", "in application sense");
        if (NotificationHelper.isNotificationActive(context, 1101)) {
            DebugLog.info("NightMode", "Cancel the recommendation notice in the display");
            NotificationHelper.cancelNotification(context, 1101);
            cancelRecommendNotification(context);
        }
        new PreferenceStore(context, "com.meizu.nightmode").putInt("night_mode_schedule_type", open ? 1 : 0);
        SenseManager.getInstance().startActivityTracking();
    }

    public static void stopListeningSettingsChange() {
        if (SenseManager.getInstance().isTracking()) {
            SenseManager.getInstance().stopActivityTracking();
        }
    }

    public static void setNightMode(Context context, boolean open) {
        setNightModeWithNotify(context, open, true);
    }

    /**
     * Both steps run only when sendNotify is true: a reflective call to
     * UiModeManager.setNightModeActivated, then the state broadcast.
     */
    public static void setNightModeWithNotify(Context context, boolean open, boolean sendNotify) {
        DebugLog.info("NightMode", "enableNightMode ---> open:" + open + " sendNotify:" + sendNotify);
        if (sendNotify) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            ReflectionUtil.invoke(uiModeManager, "setNightModeActivated", new Class[]{boolean.class}, new Object[]{open});
            sendNightModeBroadcast(context, open);
        }
    }

    public static int getScheduleEndHour(ContentResolver contentResolver) {
        // Defaults to 07:00 when unset; with the 23:00 start default the range crosses midnight.
        return Settings.Global.getInt(contentResolver, "flymelab_flyme_night_mode_time_end_h", 7);
    }

    public static int getScheduleEndMinute(ContentResolver contentResolver) {
        return Settings.Global.getInt(contentResolver, "flymelab_flyme_night_mode_time_end_min", 0);
    }

    private static PendingIntent createSettingsPendingIntent(Context context) {
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier settings intent.
        return PendingIntent.getActivity(context, 0, new Intent(context, NightModeSettingsActivity.class), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * An open recommendation needs dark mode off and a close one needs it on; the screen must also
     * be on and no game scene active.
     */
    public static boolean canRecommend(Context context, boolean open) {
        boolean isNightModeActive = isNightModeActive(context);
        boolean isScreenOn = ScreenUtil.isScreenOn(context);
        boolean inGameMode = SenseManager.getInstance().isGameScene();
        return !(open == isNightModeActive) && isScreenOn && !inGameMode;
    }

    /**
     * Neither cancel nor update flags are used, so the same action, package, request code 0 and
     * application context give an equal PendingIntent on every call, and AlarmManager.cancel
     * matches the one set earlier.
     */
    public static PendingIntent createReductionPendingIntent(Context context) {
        Intent intent = new Intent("flyme.intent.action.NIGHT_MODE_REDUCTION.V2");
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        return PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * False when no mark exists for the current window's key.
     */
    public static boolean hasRecommendMark(Context context, boolean open) {
        return new PreferenceStore(context, "nightmode.recommend.mark.time").getBoolean(buildRecommendMarkKey(open), false);
    }

    /**
     * The open key uses today's date after 21:00 and yesterday's before 07:00, so 23:00 Monday and
     * 02:00 Tuesday share Monday's key. The close key uses today's date between 07:00 and 21:00.
     * Outside its window the date is left off, so only the bare prefix is returned.
     */
    public static String buildRecommendMarkKey(boolean open) {
        Calendar now = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd");
        StringBuffer stringBuffer = new StringBuffer();
        if (open) {
            stringBuffer.append("night_mode_recommend_open_mark_time_");
            if (now.get(Calendar.HOUR_OF_DAY) >= 21) {
                stringBuffer.append(simpleDateFormat.format(now.getTime()));
            } else if (now.get(Calendar.HOUR_OF_DAY) < 7) {
                now.add(Calendar.DAY_OF_MONTH, -1);
                stringBuffer.append(simpleDateFormat.format(now.getTime()));
            }
        } else {
            stringBuffer.append("night_mode_recommend_close_mark_time_");
            if (now.get(Calendar.HOUR_OF_DAY) >= 7 && now.get(Calendar.HOUR_OF_DAY) < 21) {
                stringBuffer.append(simpleDateFormat.format(now.getTime()));
            }
        }
        return stringBuffer.toString();
    }

    public static int getScheduleStartHour(ContentResolver contentResolver) {
        // Defaults to 23:00 when unset.
        return Settings.Global.getInt(contentResolver, "flymelab_flyme_night_mode_time_start_h", 23);
    }

    public static int getScheduleStartMinute(ContentResolver contentResolver) {
        return Settings.Global.getInt(contentResolver, "flymelab_flyme_night_mode_time_start_min", 0);
    }

    public static String formatTime(int hour, int minute, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, minute);
        // DateFormat.getTimeFormat follows the device's 12 or 24 hour setting.
        return DateFormat.getTimeFormat(context).format(calendar.getTimeInMillis());
    }

    public static int getNightModeType(Context context) {
        // Reads default to 0 when unset, which neither the type 1 nor the type 2 path acts on.
        return SettingsProvider.getInt(context.getContentResolver(), "flymelab_flyme_night_mode_type", 0);
    }

    /**
     * Acts only for type 1. It runs checkCurrentMode when the current mode differs from night or a
     * deferred switch is pending (schedule type not -1), and clears that value first. The switch
     * is immediate only when the call did not come from the twilight change itself and the
     * settings screen is in front.
     */
    public static void handleTwilightChange(Context context, boolean night, boolean fromTwilightChange) {
        DebugLog.debug("NightMode", "handleTwilight  night:" + night + " fromTwilightChange:" + fromTwilightChange);
        if (getNightModeType(context) != 1) {
            return;
        }
        PreferenceStore preferenceStore = new PreferenceStore(context, "com.meizu.nightmode");
        if (isNightModeActive(context) != night || preferenceStore.getInt("night_mode_schedule_type", -1) != -1) {
            preferenceStore.putInt("night_mode_schedule_type", -1);
            checkCurrentMode(context, night, !fromTwilightChange && isSettingsActivityForeground(context));
        }
    }

    /**
     * Read, add one, write back, on the counter chosen by the stored type; -1 or other values
     * change nothing.
     */
    public static void incrementIgnoreCount(Context context) {
        PreferenceStore preferenceStore = new PreferenceStore(context, "com.meizu.nightmode");
        int type = preferenceStore.getInt("night_mode_recommend_type", -1);
        String ignoreCountKey = type != 1 ? type != 0 ? null : "night_mode_recommend_ignore_close_count" : "night_mode_recommend_ignore_open_count";
        if (ignoreCountKey != null) {
            preferenceStore.putInt(ignoreCountKey, preferenceStore.getInt(ignoreCountKey, 0) + 1);
        }
    }

    /**
     * Runs once on a background thread: the flag written after the setting makes later calls leave
     * it unchanged.
     */
    public static void initWallpaperAdjust(final Context context) {
        TaskRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                PreferenceStore preferenceStore = new PreferenceStore(context, "com.meizu.nightmode");
                if (preferenceStore.getBoolean("dark_mode_adjust_wallpaper_init", false)) {
                    return;
                }
                SettingsProvider.putInt(context.getContentResolver(), "flyme_dark_mode_adjust_wallpaper", 1);
                preferenceStore.putBoolean("dark_mode_adjust_wallpaper_init", true);
            }
        });
    }

    /**
     * Stops for the international version or on Android Q. The open and close checks are scheduled
     * independently, each only while its own ignore counter is below the scheduler's limit.
     */
    public static void initRecommendation(Context context) {
        if (!SetupGuideChecker.isSetupCompleted(context)) {
            DebugLog.debug("NightMode", "\u8fd8\u672a\u901a\u8fc7\u5f00\u673a\u5411\u5bfc\uff0c\u6682\u4e0d\u5f00\u542f\u667a\u80fd\u63a8\u8350\u4efb\u52a1");
        }
        if (ReflectionUtil.isInternationalVersion()) {
            Log.d("NightMode", "The international version has no night mode.");
            return;
        }
        if (AndroidVersionHelper.isAndroidQ()) {
            DebugLog.debug("NightMode", "Android Q does not recommend dark mode.");
            return;
        }
        if (!RecommendScheduler.getInstance(context).isIgnoreLimitReached("night_mode_recommend_ignore_open_count")) {
            RecommendScheduler.getInstance(context).scheduleOpenCheck(false, true);
        } else {
            DebugLog.info("NightMode", "The recommendation enable notification has been ignored three times");
        }
        if (!RecommendScheduler.getInstance(context).isIgnoreLimitReached("night_mode_recommend_ignore_close_count")) {
            RecommendScheduler.getInstance(context).scheduleCloseCheck(false, true);
        } else {
            DebugLog.info("NightMode", "The recommendation disable notification has been ignored three times");
        }
    }

    public static void observeSetupComplete(final Context context) {
        if (Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0) == 0) {
            // The observer is registered only while setup is incomplete; new Handler() binds to
            // the calling thread's Looper, so that thread must have one.
            context.getContentResolver().registerContentObserver(Settings.Secure.getUriFor("user_setup_complete"), false, new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    super.onChange(selfChange, uri);
                    // The app manager reloads only once the setting reads 1.
                    if (Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0) == 1) {
                        BaseNightModeAppManager.getInstance(context).reload();
                    }
                }
            });
        }
    }

    public static boolean isForceDarkSwitchOn() {
        try {
            // An unset property defaults to "true", so a missing value counts as on; an exception
            // gives false.
            String value = SystemPropertiesReader.get("persist.sys.force_dark_theme_switch", "true");
            if (value != null && value.equals("true")) {
                return true;
            }
        } catch (Exception e) {
            Log.e("SDKStage", "Logger -->Failed to get system properites");
        }
        return false;
    }

    public static boolean isSoftDarkColorApplied(Context context) {
        // True only for the exact soft colour written by applySoftDarkTheme; an unset value reads
        // as the default and gives false.
        return SettingsProvider.getString(context.getContentResolver(), "flyme_dark_mode_preference_color", "#000000").equals("#202020");
    }

    public static boolean isNightModeActive(Context context) {
        // Tests the UI_MODE_NIGHT_YES bit of the current resource configuration.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_YES) != 0;
    }

    public static boolean isSettingsActivityForeground(Context context) {
        // A null top component gives false; otherwise both the package and the full class name
        // must match.
        ComponentName topActivity = ComponentUtil.getTopComponent(context);
        return topActivity != null && topActivity.getPackageName().equals("com.meizu.flyme.sdkstage") && topActivity.getClassName().equals("com.meizu.flyme.sdkstage.activity.NightModeSettingsActivity");
    }
}
