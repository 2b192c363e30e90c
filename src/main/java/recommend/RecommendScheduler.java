package recommend;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.meizu.flyme.sdkstage.jobscheduler.JobSchedulerService;

import java.util.Calendar;

import app.nightmode.NightModeHelper;
import app.util.DebugLog;
import app.util.PreferenceStore;

/**
 * Plans the recommendation jobs that JobSchedulerService runs: 2000 checks whether to recommend
 * night mode on (21:00 to 07:00), 2001 whether to recommend it off (07:00 to 21:00), 2002 and
 * 2003 dismiss a shown open or close recommendation.
 */
public class RecommendScheduler {

    /**
     * Job ids 2000 to 2003 are passed straight to JobScheduler, so scheduling one of them again
     * replaces that job rather than adding a second.
     */
    public static final int JOB_OPEN_CHECK = 2000;
    public static final int JOB_CLOSE_CHECK = 2001;
    public static final int JOB_DISMISS_OPEN = 2002;
    public static final int JOB_DISMISS_CLOSE = 2003;

    /**
     * Compared with >=, so the third ignored show already stops further checks.
     */
    private static final int IGNORE_LIMIT = 3;
    /**
     * 10 min = 600,000 ms. 30 min = 1,800,000 ms. The 1 min slack is added both to the window test
     * and to each job's deadline.
     */
    private static final long RETRY_DELAY = 10 * 60 * 1000L;
    private static final long CHECK_INTERVAL = 30 * 60 * 1000L;
    private static final long SHOW_DURATION = 30 * 60 * 1000L;
    private static final long DEADLINE_SLACK = 60 * 1000L;

    private static RecommendScheduler instance;
    private final Context context;
    private final JobScheduler jobScheduler;

    private RecommendScheduler(Context context) {
        // The application context is kept, so the static instance never holds on to the caller's
        // context.
        this.context = context.getApplicationContext();
        this.jobScheduler = (JobScheduler) this.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * Only the first call's context is used. Later arguments are ignored.
     */
    public static synchronized RecommendScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new RecommendScheduler(context);
        }
        return instance;
    }

    /**
     * retry: the conditions failed just now, so look again after a short delay. keepPending: a
     * check already waiting is left as it is.
     */
    public void scheduleOpenCheck(boolean retry, boolean keepPending) {
        scheduleCheck(true, retry, keepPending);
    }

    public void scheduleCloseCheck(boolean retry, boolean keepPending) {
        scheduleCheck(false, retry, keepPending);
    }

    public void scheduleNextCheck(boolean open, boolean retry, boolean keepPending) {
        scheduleCheck(open, retry, keepPending);
    }

    /**
     * A shown recommendation is dismissed by its job after SHOW_DURATION.
     */
    public void onRecommendShown(boolean open) {
        schedule(open ? JOB_DISMISS_OPEN : JOB_DISMISS_CLOSE, SHOW_DURATION);
    }

    public void cancelJob(int jobId) {
        DebugLog.info("NightMode", "cancel job " + jobId);
        jobScheduler.cancel(jobId);
    }

    /**
     * key is the ignore counter in the "com.meizu.nightmode" store; three shows without a switch
     * stop the recommendation.
     */
    public boolean isIgnoreLimitReached(String key) {
        return new PreferenceStore(context, "com.meizu.nightmode").getInt(key, 0) >= IGNORE_LIMIT;
    }

    /**
     * Inside its window and not yet recommended there, the next check follows after RETRY_DELAY
     * or CHECK_INTERVAL; otherwise, or when that would run past the window's end, it waits for
     * the start of the next window.
     */
    private void scheduleCheck(boolean open, boolean retry, boolean keepPending) {
        int jobId = open ? JOB_OPEN_CHECK : JOB_CLOSE_CHECK;
        // This runs before the keepPending test, so reaching the limit also cancels a check that
        // is already waiting.
        if (isIgnoreLimitReached(open ? "night_mode_recommend_ignore_open_count" : "night_mode_recommend_ignore_close_count")) {
            DebugLog.info("NightMode", "recommendation ignored three times, no check open:" + open);
            cancelJob(jobId);
            return;
        }
        if (keepPending && jobScheduler.getPendingJob(jobId) != null) {
            return;
        }
        long delay;
        if (NightModeHelper.isInTimeWindow(open) && !NightModeHelper.hasRecommendMark(context, open)) {
            delay = retry ? RETRY_DELAY : CHECK_INTERVAL;
            // The window ends at 07:00 for open and at 21:00 for close. For example, on an open
            // retry at 06:45, 10 + 1 min is less than the 15 min left, so the check runs at 06:55.
            // At 06:50, 11 min is 10 min or more, so it waits until 21:00.
            if (delay + DEADLINE_SLACK >= millisUntilHour(open ? 7 : 21)) {
                delay = millisUntilHour(open ? 21 : 7);
            }
        } else {
            delay = millisUntilHour(open ? 21 : 7);
        }
        schedule(jobId, delay);
    }

    // Time until the next hour:00 that is still ahead.
    private static long millisUntilHour(int hour) {
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // The date comes from now, so start and now differ only in time of day before the
        // roll-over.
        start.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), hour, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        // At exactly hour:00:00.000 this takes tomorrow, so the result is always above 0 and at
        // most 24 h.
        if (!start.after(now)) {
            start.add(Calendar.DAY_OF_MONTH, 1);
        }
        return start.getTimeInMillis() - now.getTimeInMillis();
    }

    private void schedule(int jobId, long delay) {
        DebugLog.info("NightMode", "schedule job " + jobId + " in " + delay + " ms");
        // The job may not run before delay and must run within DEADLINE_SLACK after it.
        JobInfo jobInfo = new JobInfo.Builder(jobId, new ComponentName(context, JobSchedulerService.class))
                .setMinimumLatency(delay)
                .setOverrideDeadline(delay + DEADLINE_SLACK)
                .build();
        jobScheduler.schedule(jobInfo);
    }
}
