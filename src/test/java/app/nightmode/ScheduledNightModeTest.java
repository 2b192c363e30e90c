/*
 * Robolectric tests of the scheduled night-mode logic in NightModeHelper: alarms armed at window
 * boundaries, switches made at once or deferred to the next app switch, the twilight trigger,
 * window boundary rules and the recommendation windows. Each test fakes the local time by shifting
 * the default time zone and reads the single pending alarm from the shadow alarm manager. It
 * learns what was switched from the settings-changed broadcasts the app sent. A deferred switch
 * shows in the night-mode preferences under the schedule-type key, where -1 means none pending.
 */
package app.nightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import com.meizu.flyme.sdkstage.common.SenseManager;
import flyme.view.WindowManagerExt;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ScheduledNightModeTest {
    /**
     * Minutes in a day; passed to at() as the minute, it gives the same clock time tomorrow.
     */
    private static final int NEXT_DAY = 24 * 60;
    /**
     * Action of the broadcast that carries each night-mode switch; switches() filters on it.
     */
    private static final String SETTINGS_CHANGED = "com.meizu.flymelab.nightmode.action.flymelab.SETTINGS_CHANGED";
    /**
     * The zone before any test moved it; tearDown restores it because setClock changes the
     * process-wide default.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private ShadowAlarmManager alarms;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The store where a deferred switch waits under the schedule-type key.
        prefs = app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    // The timing type arms one alarm at the next boundary; at the boundary the switch is
    // deferred to the next app switch, which applies it once and clears it.
    @Test
    public void alarmDefersSwitchToNextAppSwitch() {
        setClock(12, 0);
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_type", 2);
        putSchedule(13, 0, 15, 0);
        // With the timing type and a 13:00 to 15:00 window at 12:00, the next boundary is the
        // 13:00 start.
        NightModeHelper.updateScheduledNightMode(app, false);
        assertEquals(at(13, 0), nextAlarm());

        setClock(13, 0);
        // The start alarm fires at 13:00. The switch on is recorded as pending (1) and not
        // broadcast, and the 15:00 end becomes the only alarm.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        idle();
        assertNull(lastSwitch());
        assertEquals(1, prefs.getInt("night_mode_schedule_type", -1));
        assertEquals(at(15, 0), nextAlarm());

        // The broadcast that reports an app switch, sent within this package.
        Intent appSwitch = new Intent("com.meizu.flyme.sdkstage.nightmode.sense.switch").setPackage(app.getPackageName());
        app.sendBroadcast(appSwitch);
        idle();
        assertEquals(Boolean.TRUE, lastSwitch());
        // Once applied, the pending value is cleared back to the -1 default.
        assertEquals(-1, prefs.getInt("night_mode_schedule_type", -1));
        // Applied once: a further app switch changes nothing.
        int sent = switches().size();
        app.sendBroadcast(appSwitch);
        idle();
        assertEquals(sent, switches().size());
    }

    // Choosing Manual after a deferred switch stops the tracking: the next app switch changes nothing.
    @Test
    public void manualCancelsDeferredSwitch() {
        // Clears the singleton so init registers against this test's application.
        ReflectionHelpers.setStaticField(SenseManager.class, "instance", null);
        SenseManager.init(app);
        setClock(12, 0);
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_type", 2);
        putSchedule(13, 0, 15, 0);
        NightModeHelper.updateScheduledNightMode(app, false);
        setClock(13, 0);
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        idle();
        assertEquals(1, prefs.getInt("night_mode_schedule_type", -1));

        // Type 0 is Manual; updating with it drops the pending switch.
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_type", 0);
        NightModeHelper.updateScheduledNightMode(app, false);
        // Reports another app's activity resuming, which counts as an app switch.
        WindowManagerExt.getInstance(app).notifyActivityStateChange("com.example.other", "com.example.other.Main", "resume");
        idle();
        assertNull(lastSwitch());
    }

    // Immediately, or with the launcher in front, the switch happens at once.
    @Test
    public void switchesAtOnceWhenImmediateOrOnLauncher() {
        setClock(12, 0);
        // Immediate is true and 12:00 lies in 11:00 to 13:00, so night mode is switched on by
        // broadcast and nothing is left pending.
        NightModeHelper.scheduleNightMode(app, 11, 0, 13, 0, true);
        assertEquals(Boolean.TRUE, lastSwitch());
        assertEquals(-1, prefs.getInt("night_mode_schedule_type", -1));

        // The night qualifier makes night mode read as on.
        RuntimeEnvironment.setQualifiers("+night");
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName("com.meizu.flyme.launcher", "com.meizu.flyme.launcher.Launcher");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // At 12:00 the row is outside 13:00 to 15:00 with night mode on, and the launcher is the
        // top activity, so night mode is switched off at once rather than deferred.
        NightModeHelper.scheduleNightMode(app, 13, 0, 15, 0, false);
        assertEquals(Boolean.FALSE, lastSwitch());
    }

    // The OS's twilight state (night) switches night mode on under the twilight type only.
    @Test
    public void twilightBroadcastSwitchesUnderTwilightTypeOnly() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName("com.meizu.flyme.launcher", "com.meizu.flyme.launcher.Launcher");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // night set to true reports the OS twilight state as night.
        Intent twilight = new Intent("com.meizu.flyme.sdkstage.nightmode.twilight").setPackage(app.getPackageName()).putExtra("night", true);
        app.sendBroadcast(twilight);
        idle();
        // With the type unset, the broadcast switches nothing.
        assertNull(lastSwitch());
        // Type 1 is twilight; the launcher is in front, so the switch is sent at once.
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_type", 1);
        app.sendBroadcast(twilight);
        idle();
        assertEquals(Boolean.TRUE, lastSwitch());
    }

    // The next boundary of same-day and across-midnight windows, start inclusive, end exclusive.
    @Test
    public void nextBoundary() {
        // 12:00 is before the start, so the alarm is today's 13:00.
        assertBoundary(12, 0, 13, 0, 15, 0, 13, 0);
        // 13:00 is the start itself and counts as inside, so the next boundary is the 15:00 end.
        assertBoundary(13, 0, 13, 0, 15, 0, 15, 0);
        // 15:00 is the end and counts as outside, so the next boundary is 13:00 tomorrow.
        assertBoundary(15, 0, 13, 0, 15, 0, 13, NEXT_DAY);
        // 23:00 is inside 22:00 to 6:00, which runs across midnight; its end is 6:00 tomorrow.
        assertBoundary(23, 0, 22, 0, 6, 0, 6, NEXT_DAY);
        // 3:00 is in the part of the same window after midnight, so the end is 6:00 today.
        assertBoundary(3, 0, 22, 0, 6, 0, 6, 0);
        // 6:00 is the end and counts as outside, so the next boundary is today's 22:00 start.
        assertBoundary(6, 0, 22, 0, 6, 0, 22, 0);
        // Past the end while night mode is on: it is turned off, deferred to the next app switch.
        RuntimeEnvironment.setQualifiers("+night");
        // 16:00 is outside the window with night mode on. Besides arming 13:00 tomorrow, the
        // turn-off is left pending with value 0.
        assertBoundary(16, 0, 13, 0, 15, 0, 13, NEXT_DAY);
        assertEquals(0, prefs.getInt("night_mode_schedule_type", -1));
    }

    // isLaterTime marks a window across midnight only; isBetween includes start, excludes end.
    @Test
    public void laterTimeAndBetween() {
        // A start later than the end marks a window across midnight; 7:30 to 7:00 counts too, but
        // equal times do not.
        assertTrue(NightModeHelper.isLaterTime(22, 0, 6, 0));
        assertTrue(NightModeHelper.isLaterTime(7, 30, 7, 0));
        assertFalse(NightModeHelper.isLaterTime(7, 0, 7, 0));
        assertFalse(NightModeHelper.isLaterTime(6, 0, 22, 0));
        Calendar start = Calendar.getInstance();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, 1);
        // The start instant itself is inside; the end instant is outside.
        assertTrue(NightModeHelper.isBetween(start, start, end));
        assertFalse(NightModeHelper.isBetween(end, start, end));
    }

    // Recommendation windows, open 21:00-07:00 and close 07:00-21:00.
    @Test
    public void recommendTimeWindows() {
        // 21:00 opens the open window and ends the close one, and 7:00 does the reverse; 6:59 and
        // 20:59 are the last minutes inside.
        setClock(21, 0);
        assertTrue(NightModeHelper.isInTimeWindow(true));
        assertFalse(NightModeHelper.isInTimeWindow(false));
        setClock(6, 59);
        assertTrue(NightModeHelper.isInTimeWindow(true));
        setClock(7, 0);
        assertFalse(NightModeHelper.isInTimeWindow(true));
        assertTrue(NightModeHelper.isInTimeWindow(false));
        setClock(20, 59);
        assertTrue(NightModeHelper.isInTimeWindow(false));
    }

    // At hour:minute the window start-end arms its alarm at alarmHour:alarmMinute (NEXT_DAY: tomorrow).
    private void assertBoundary(int hour, int minute, int startHour, int startMinute, int endHour, int endMinute,
                                int alarmHour, int alarmMinute) {
        setClock(hour, minute);
        NightModeHelper.scheduleNightMode(app, startHour, startMinute, endHour, endMinute, false);
        // The clock time is the assertion message, so a failing case names the time it started
        // from.
        assertEquals(hour + ":" + minute, at(alarmHour, alarmMinute), nextAlarm());
    }

    // The only alarm pending, to the second.
    private long nextAlarm() {
        List<ShadowAlarmManager.ScheduledAlarm> list = alarms.getScheduledAlarms();
        // Exactly one alarm must be pending, so each schedule call has to replace the earlier
        // alarm, not add another.
        assertEquals(1, list.size());
        // Truncated to whole seconds to compare with at(), which has none.
        return list.get(0).triggerAtTime / 1000 * 1000;
    }

    // Local time hour:minute:30 now, by moving the default time zone (whole seconds).
    private static void setClock(int hour, int minute) {
        long day = 86400000L;
        // Example: if the UTC time of day is 10:00:00 and 12:00 is wanted, the offset is 2:00:30,
        // giving local 12:00:30. The half-minute keeps boundary checks clear of the minute edge.
        // floorMod keeps the offset within one day, and dropping the milliseconds can leave local
        // time just under :30.
        long offset = Math.floorMod((hour * 60L + minute) * 60000L + 30000L - System.currentTimeMillis() % day, day) / 1000 * 1000;
        // An offset past half a day is used as its negative, so it stays within 12 hours either
        // side of UTC.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
    }

    private static long at(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        // The minute is zeroed and then added, so a count past 59, such as NEXT_DAY, rolls the
        // date forward.
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MINUTE, minute);
        return c.getTimeInMillis();
    }

    private void putSchedule(int startHour, int startMinute, int endHour, int endMinute) {
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_time_start_h", startHour);
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_time_start_min", startMinute);
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_time_end_h", endHour);
        Settings.Global.putInt(app.getContentResolver(), "flymelab_flyme_night_mode_time_end_min", endMinute);
    }

    private List<Intent> switches() {
        List<Intent> sent = new java.util.ArrayList<>();
        // The shadow application records every broadcast sent; only switch broadcasts are kept, in
        // their recorded order.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (SETTINGS_CHANGED.equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    // The state of the last night-mode switch broadcast, or null when none was sent.
    private Boolean lastSwitch() {
        List<Intent> sent = switches();
        // A missing extra reads as false.
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).getBooleanExtra("flymelab_flyme_night_mode", false);
    }

    private static void idle() {
        // Runs queued main-looper work so receivers and posted tasks finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
