package recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.PowerManager;

import com.meizu.flyme.sdkstage.R;
import com.meizu.flyme.sdkstage.jobscheduler.JobSchedulerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import app.nightmode.NightModeHelper;

@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {
    private Application app;
    private JobScheduler jobs;
    private ShadowNotificationManager notifications;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The scheduler keeps the context it was made with; each test has its own Application.
        ReflectionHelpers.setStaticField(RecommendScheduler.class, "instance", null);
        jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        prefs = app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE);
    }

    // Checks 2000/2001 and the dismiss jobs 2002/2003 for JobSchedulerService; the
    // notification offers ignore and switch-now; switch-now dismisses it and switches.
    @Test
    public void recommendationJobsAndSwitchNow() throws Exception {
        RecommendScheduler scheduler = RecommendScheduler.getInstance(app);
        scheduler.scheduleOpenCheck(false, false);
        scheduler.scheduleCloseCheck(false, false);
        scheduler.onRecommendShown(false);
        NightModeHelper.showRecommendation(app, true);
        for (int id = 2000; id <= 2003; id++) {
            JobInfo job = jobs.getPendingJob(id);
            assertNotNull("job " + id, job);
            assertEquals(JobSchedulerService.class.getName(), job.getService().getClassName());
        }

        Notification notification = notifications.getNotification(1101);
        assertEquals(2, notification.actions.length);
        assertEquals(app.getString(R.string.night_mode_notification_recommend_action_ignore_open), notification.actions[0].title);
        assertEquals(app.getString(R.string.night_mode_notification_schedule_immeditely_open), notification.actions[1].title);
        assertEquals(1, prefs.getInt("night_mode_recommend_ignore_open_count", 0));

        notification.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notifications.getNotification(1101));
        assertNull(jobs.getPendingJob(2002));
        assertEquals(0, prefs.getInt("night_mode_recommend_ignore_open_count", -1));
        Intent last = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("com.meizu.flymelab.nightmode.action.flymelab.SETTINGS_CHANGED", last.getAction());
        assertTrue(last.getBooleanExtra("flymelab_flyme_night_mode", false));
    }

    // After three ignored recommendations the open check is no longer planned.
    @Test
    public void ignoreLimitOfThree() throws Exception {
        RecommendScheduler scheduler = RecommendScheduler.getInstance(app);
        for (int i = 1; i <= 3; i++) {
            assertFalse(scheduler.isIgnoreLimitReached("night_mode_recommend_ignore_open_count"));
            NightModeHelper.showRecommendation(app, true);
            notifications.getNotification(1101).actions[0].actionIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(notifications.getNotification(1101));
        }
        assertTrue(scheduler.isIgnoreLimitReached("night_mode_recommend_ignore_open_count"));
        assertNull(jobs.getPendingJob(2000));
        scheduler.scheduleOpenCheck(false, false);
        assertNull(jobs.getPendingJob(2000));
        scheduler.scheduleCloseCheck(false, false);
        assertNotNull(jobs.getPendingJob(2001));
    }

    // A close recommendation that fails its second check plans the next close check.
    @Test
    public void failedCloseRecommendationPlansCloseCheck() {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsScreenOn(false);
        NightModeHelper.showRecommendation(app, false);
        assertNull(notifications.getNotification(1101));
        assertNotNull(jobs.getPendingJob(2001));
        assertNull(jobs.getPendingJob(2000));
    }
}
