/*
 * Runs scheduled night-mode jobs on a background thread. onCreate starts a HandlerThread and binds
 * a JobHandler to its looper. onStartJob only posts the JobParameters to that handler and returns
 * true, so the job stays active. The handler then acts on the job id and calls jobFinished.
 * onDestroy quits the looper, which ends the thread.
 */
package com.meizu.flyme.sdkstage.jobscheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.meizu.flyme.sdkstage.nightmode.NightModeManager;

import app.nightmode.NightModeHelper;
import app.util.DebugLog;
import recommend.RecommendScheduler;

public class JobSchedulerService extends JobService {

    /**
     * Written in onCreate and read in onDestroy; volatile makes the written value visible to the
     * thread that reads it.
     */
    private volatile Looper looper;
    private JobSchedulerService.JobHandler handler;

    /**
     * The only message code the handler acts on.
     */
    private static final int MSG_JOB_START = 100;

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread handlerThread = new HandlerThread("JobSchedulerThread");
        handlerThread.start();
        this.looper = handlerThread.getLooper();
        this.handler = new JobSchedulerService.JobHandler(this.looper);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Looper.quit discards any messages still queued on the thread.
        this.looper.quit();
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        DebugLog.info("NightMode", "onStartJob : " + (jobParameters == null ? "null" : jobParameters.getJobId()));
        // Returning true keeps the job active until the handler calls jobFinished.
        handler.sendMessage(Message.obtain(handler, MSG_JOB_START, jobParameters));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        DebugLog.info("NightMode", "onStopJob : " + (jobParameters == null ? "null" : jobParameters.getJobId()));
        // False asks the system not to reschedule; work already running on the handler thread is
        // not interrupted.
        return false;
    }


    /**
     * Non-static so it can reach the service's getApplicationContext and jobFinished.
     */
    private final class JobHandler extends Handler {
        public JobHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code only reaches the base Handler, whose handleMessage does
            // nothing.
            if (msg.what == MSG_JOB_START) {
                JobParameters jobParameters = (JobParameters) msg.obj;
                int jobId = jobParameters.getJobId();
                DebugLog.info("NightMode", "handleJob id : " + jobId);
                switch (jobId) {
                    // The open check runs detection with true, then enables night mode; the close
                    // check runs it with false, then disables it.
                    case RecommendScheduler.JOB_OPEN_CHECK:
                        NightModeHelper.detectRecommendation(getApplicationContext(), true);
                        NightModeManager.getInstance(getApplicationContext()).enableNightMode(false, false);
                        break;
                    case RecommendScheduler.JOB_CLOSE_CHECK:
                        NightModeHelper.detectRecommendation(getApplicationContext(), false);
                        NightModeManager.getInstance(getApplicationContext()).disableNightMode(false, false);
                        break;
                    // The dismiss jobs cancel the recommendation notification of type 1 and type 0.
                    case RecommendScheduler.JOB_DISMISS_OPEN:
                        NightModeHelper.cancelRecommendNotificationIfType(getApplicationContext(), 1);
                        break;
                    case RecommendScheduler.JOB_DISMISS_CLOSE:
                        NightModeHelper.cancelRecommendNotificationIfType(getApplicationContext(), 0);
                        break;
                }
                // Reached for every job id, including ones the switch does not list, as long as
                // the calls above do not throw; false means no reschedule.
                jobFinished(jobParameters, false);
            }
        }
    }
}
