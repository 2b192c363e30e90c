// Stand-in for the voice assistant's speech service, which can't be had here.
package com.meizu.voiceassistant.support;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for the speech service of the voice assistant app (package com.meizu.voiceassistant,
 * bound with the action com.meizu.voiceassistant.support.VoiceService), which can't be had here.
 * It has no voice: an utterance is written to the log and takes the time a reader needs for it,
 * MILLIS_PER_CHAR per character on the main looper's clock. The client's callback hears
 * onSpeakBegan at once, then onSpeakCompleted(-999) when that time is up, or onSpeakInterrupted
 * when a stop or a new speak comes first. Under Robolectric a run registers onBind's binder with
 * ShadowApplication.setComponentNameAndServiceForBindServiceForIntent for that intent.
 */
public class VoiceService extends Service {
    private static final String TAG = "VoiceServiceStandIn";

    /** Reading time of one character. */
    public static final long MILLIS_PER_CHAR = 100;

    /** Completion code for an utterance spoken to its end. */
    private static final int SPEAK_COMPLETED = -999;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IVoiceAssistantCallback callback;
    private Runnable pendingCompletion;

    private final IVoiceServices.Stub binder = new IVoiceServices.Stub() {
        @Override
        public void registerCallback(IVoiceAssistantCallback cb) {
            callback = cb;
        }

        @Override
        public void unregisterCallBack() {
            callback = null;
        }

        @Override
        public void speak(final String text, Intent intent) {
            handler.post(() -> begin(text));
        }

        @Override
        public void stopSpeak() {
            handler.post(() -> interrupt());
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "bound by " + intent.getStringExtra("package"));
        return binder;
    }

    private void begin(String text) {
        // A new utterance cuts the one being spoken.
        if (pendingCompletion != null) {
            interrupt();
        }
        Log.i(TAG, "speaking: " + text);
        pendingCompletion = () -> {
            pendingCompletion = null;
            Log.i(TAG, "spoken: " + text);
            deliver(callback, c -> c.onSpeakCompleted(SPEAK_COMPLETED));
        };
        deliver(callback, c -> c.onSpeakBegan(text));
        handler.postDelayed(pendingCompletion, text.length() * MILLIS_PER_CHAR);
    }

    /**
     * Ends the utterance being spoken, if any; the stop is answered even when nothing is spoken,
     * so the client can close the stop request it queued.
     */
    private void interrupt() {
        if (pendingCompletion != null) {
            handler.removeCallbacks(pendingCompletion);
            pendingCompletion = null;
            Log.i(TAG, "interrupted");
        }
        deliver(callback, IVoiceAssistantCallback::onSpeakInterrupted);
    }

    private interface Event {
        void send(IVoiceAssistantCallback cb) throws RemoteException;
    }

    private void deliver(IVoiceAssistantCallback cb, Event event) {
        if (cb == null) {
            return;
        }
        try {
            event.send(cb);
        } catch (RemoteException e) {
            Log.w(TAG, "client gone: " + e.getMessage());
        }
    }
}
