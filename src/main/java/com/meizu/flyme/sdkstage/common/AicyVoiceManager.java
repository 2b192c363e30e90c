/*
 * Drives text-to-speech through a bound voice assistant service and reports each request's
 * progress to a SpeakCallback. speak and requestStop queue a SpeakRequest and record the pending
 * mode and text, then either call the service at once or start binding. When the service connects,
 * onServiceConnected replays the pending mode through dispatchPending. The service's events then
 * peek at or poll the head of the queue to report started, finished, stopped or cancelled. A
 * finished request is kept in current so the connectivity receiver can speak it again when the
 * network returns, and release stops speech, drops all callbacks and unbinds.
 */
package com.meizu.flyme.sdkstage.common;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.meizu.voiceassistant.support.IVoiceAssistantCallback;
import com.meizu.voiceassistant.support.IVoiceServices;

import java.util.ArrayDeque;
import java.util.Queue;

@SuppressLint("StaticFieldLeak")
public class AicyVoiceManager {

    private static final String TAG = "VoiceManager";

    /**
     * Values of mode, which dispatchPending reads to redo the last request once the service
     * connects.
     */
    private static final int REQ_SPEAK_MODE_ONLINE = 1;

    private static final int REQ_SPEAK_MODE_STOP = 2;

    private static AicyVoiceManager instance;

    /**
     * Requests waiting for or under way in the service; the head is the one the service's events
     * report to.
     */
    private final Queue<SpeakRequest> queue = new ArrayDeque<>();

    private Context context;

    private IVoiceServices voiceService;

    /**
     * The last request that finished normally, kept for the network receiver to replay;
     * releaseCurrent, clearQueue and release drop it.
     */
    private SpeakRequest current;

    /**
     * The last requested action. It is 0 until speak or requestStop sets it, and dispatchPending
     * does nothing for 0.
     */
    private int mode;

    /**
     * Text of the most recent speak call; speakOnline sends this field, not the text of the queue
     * head.
     */
    private String text;

    /**
     * True from onSpeakBegan until the next finish, stop or cancel; release checks it to decide
     * whether to stop first.
     */
    private boolean speaking;

    private boolean receiverRegistered;

    private AicyVoiceManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's Context is stored; later calls return the same instance and ignore
     * their argument.
     */
    public static synchronized AicyVoiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new AicyVoiceManager(context);
        }
        return instance;
    }

    /**
     * Removes the head request and tells its callback it was cancelled; used for service failure,
     * service cancel and RemoteExceptions from speak or stop.
     */
    private void cancelCurrent() {
        SpeakCallback callback = pollCallback();
        if (callback != null) {
            callback.onCancelled();
        }
        speaking = false;
    }

    /**
     * Removes the head request, reports onFinished and keeps it as current; registering the
     * network receiver here lets a later reconnect replay it.
     */
    private void finishCurrent() {
        SpeakRequest req = queue.poll();
        SpeakCallback callback = req != null ? req.callback : null;
        if (callback != null) {
            callback.onFinished();
        }
        current = req;
        speaking = false;
        registerNetworkReceiver(context);
    }

    /**
     * Tells the remembered finished request's callback it is stopped, then forgets the request,
     * before a new speak is queued.
     */
    private void releaseCurrent() {
        if (current != null && current.callback != null) {
            current.callback.onStopped();
        }
        current = null;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d(TAG, "onServiceConnected");
            // A non-null voiceService is what isBound reports, so from here on speak and
            // requestStop call the service directly.
            voiceService = IVoiceServices.Stub.asInterface(iBinder);
            // Runs whatever speak or requestStop asked for while the service was still unbound.
            dispatchPending();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(TAG, "onServiceDisconnected");
            voiceService = null;
            unregisterVoiceCallback();
        }
    };

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "mNetworkChangeReceiver action =" + intent.getAction());
            // Replays the remembered request only when it has text and the network is up; a stop
            // request carries empty text and is never replayed. The sticky state delivered at
            // registration is no reconnect.
            if (!isInitialStickyBroadcast() && current != null && !TextUtils.isEmpty(current.text) && NetworkManager.getInstance().isConnected()) {
                // Goes back through speak, so the replay re-checks text and network, reports
                // onStopped to the same callback via releaseCurrent, and queues a new request with
                // that callback.
                AicyVoiceManager.this.speak(current.text, current.callback);
            }
        }
    };


    /**
     * Receives the service's events. Only failure, cancel, speak begin, interruption and
     * completion change state; the other events are only logged.
     */
    private IVoiceAssistantCallback.Stub voiceCallback = new IVoiceAssistantCallback.Stub() {
        @Override
        public void onRecordStart() {
            Log.d(TAG, "onRecordStart");
        }

        @Override
        public void onSuccess(Intent intent) {
            Log.d(TAG, "onSuccess");
        }

        @Override
        public void onFailure(Intent intent) {
            Log.d(TAG, "onFailure");
            cancelCurrent();
        }

        @Override
        public void onCancel() {
            Log.d(TAG, "onCancel");
            cancelCurrent();
        }

        @Override
        public void onSpeakBegan(String content) throws RemoteException {
            Log.d(TAG, "onSpeakBegan");
            // Reports onStarted to the head request without removing it, so the later completion,
            // interruption or failure still finds it.
            startSpeaking();
        }

        @Override
        public void onVoiceMsgProc(Intent msgIntent) {
            Log.d(TAG, "onVoiceMsgProc");
        }

        @Override
        public void onSpeakInterrupted() throws RemoteException {
            Log.d(TAG, "onSpeakInterrupted");
            stopSpeaking();
        }

        @Override
        public void onSpeakCompleted(int errorCode) throws RemoteException {
            Log.d(TAG, "onSpeakCompleted,code =" + errorCode);
            // Only -999 finishes the current request; every other code is treated as a stop and
            // reports onStopped.
            if (errorCode == -999) {
                finishCurrent();
            }else {
                // Removes the head request, so its callback gets onStopped rather than onFinished.
                stopSpeaking();
            }
        }

        @Override
        public void onSpeakPause() throws RemoteException {
            Log.d(TAG, "onSpeakPause");
        }

        @Override
        public void onFloatViewStartBtnClick() {
            Log.d(TAG, "onFloatViewStartBtnClick");
        }

        @Override
        public void onPermisionDialogClick(boolean allowed) {
            Log.d(TAG, "onPermisionDialogClick");
        }
    };

    /**
     * Head request's callback without removing it; null when the queue is empty or the request has
     * no callback.
     */
    private SpeakCallback peekCallback() {
        SpeakRequest req = queue.peek();
        return req != null ? req.callback : null;
    }

    private SpeakCallback pollCallback() {
        SpeakRequest req = queue.poll();
        return req != null ? req.callback : null;
    }

    /**
     * Does nothing unless registered, so release can call it whether or not a request ever
     * finished.
     */
    private void unregisterNetworkReceiver(Context context) {
        if (!receiverRegistered) {
            return;
        }
        receiverRegistered = false;
        context.unregisterReceiver(networkReceiver);
    }

    /**
     * Drops every queued request without calling any callback, and drops the remembered finished
     * request too.
     */
    private void clearQueue() {
        queue.clear();
        current = null;
    }

    /**
     * When unbound, starts binding and returns false; the caller then leaves the request to
     * dispatchPending once the connection arrives.
     */
    private boolean ensureServiceBound() {
        if (!isBound()) {
            Log.d(TAG, "voiceService not bind!");
            bindVoiceService();
            return false;
        }
        return true;
    }

    /**
     * Empty text or no network makes speak return without queuing anything or calling the
     * callback.
     */
    public void speak(String text, SpeakCallback callback) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (!NetworkManager.getInstance().isConnected()) {
            return;
        }
        mode = REQ_SPEAK_MODE_ONLINE;
        this.text = text;

        releaseCurrent();
        // Requests are appended, and the service's events resolve them from the head in order.
        queue.offer(new SpeakRequest(text, callback));

        if (ensureServiceBound()) {
            speakOnline();
        }
    }

    public void requestStop(SpeakCallback callback) {
        // Pending requests are dropped without callbacks, so the stop request with empty text is
        // the only entry and the next interruption or completion reports to its callback.
        clearQueue();
        queue.offer(new SpeakRequest("", callback));

        mode = REQ_SPEAK_MODE_STOP;

        if (ensureServiceBound()) {
            stopVoice();
        }
    }


    public void unbindVoiceService() {
        Log.d(TAG, "unbindService");
        try {
            context.unbindService(serviceConnection);
        } catch (Exception e) {
            Log.d(TAG, "", e);
        }
    }


    /**
     * Binds by package and action and passes this app's package name as an extra. BIND_AUTO_CREATE
     * starts the service if needed, and the result arrives later in serviceConnection.
     */
    public void bindVoiceService() {
        Intent intent = new Intent();
        intent.setPackage("com.meizu.voiceassistant");
        intent.setAction("com.meizu.voiceassistant.support.VoiceService");
        intent.putExtra("package", context.getPackageName());
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void release() {
        if (isSpeaking() && isBound()) {
            // The stop request queued here is drained just below, so its null callback is never
            // reached.
            requestStop(null);
        }

        unregisterVoiceCallback();
        unregisterNetworkReceiver(context);

        SpeakRequest req;
        // Empties the queue and detaches each request's callback, so no request left here can
        // report a later service event.
        while ((req = queue.poll()) != null) {
            req.clearCallback();
        }
        current = null;


        // Also while binding is pending or after a disconnect, so no later connect dispatches a
        // request; unbindVoiceService ignores a connection that is not bound.
        unbindVoiceService();
        voiceService = null;
    }

    public boolean isBound() {
        return voiceService != null;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    /**
     * Redoes only the most recent request kind. If several speak calls were made while unbound,
     * speakOnline sends the latest text once, while the queue still holds every request.
     */
    private void dispatchPending() {
        switch (mode) {
            case REQ_SPEAK_MODE_ONLINE:
                speakOnline();
                break;
            case REQ_SPEAK_MODE_STOP:
                stopVoice();
                break;
            default:
                break;
        }
    }

    private void startSpeaking() {
        SpeakCallback callback = peekCallback();
        if (callback != null) {
            callback.onStarted();
        }
        speaking = true;
    }

    /**
     * Removes the head request and reports onStopped; reached on interruption or on any completion
     * code other than -999.
     */
    private void stopSpeaking() {
        SpeakCallback callback = pollCallback();
        if (callback != null) {
            callback.onStopped();
        }
        speaking = false;
    }

    /**
     * Called before every speak, so the callback is registered again on the service binder
     * obtained after a reconnect.
     */
    private void registerVoiceCallback() {
        Log.d(TAG, "registerCallback");
        if (voiceService != null) {
            try {
                voiceService.registerCallback(voiceCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.d(TAG, "registerCallback," + e.getMessage());
            }
        }
    }

    private void unregisterVoiceCallback() {
        Log.d(TAG, "unregisterCallback");
        if (voiceService != null) {
            try {
                voiceService.unregisterCallBack();
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.d(TAG, "unregisterCallback," + e.getMessage());
            }
        }
    }

    /**
     * Expects voiceService to be non-null; callers reach it only after ensureServiceBound succeeds
     * or from onServiceConnected.
     */
    private void speakOnline() {
        registerVoiceCallback();

        Intent intent = new Intent();
        intent.putExtra("need_online", true);
        try {
            // Sends the text field with need_online set; a RemoteException counts as cancelling
            // the head request.
            voiceService.speak(text, intent);
        } catch (RemoteException e) {
            e.printStackTrace();
            cancelCurrent();
        }
    }

    /**
     * Asks the service to stop speaking; the outcome comes back through voiceCallback, and a
     * RemoteException cancels the head request.
     */
    private void stopVoice() {
        try {
            voiceService.stopSpeak();
        } catch (RemoteException e) {
            e.printStackTrace();
            cancelCurrent();
        }
    }

    /**
     * One queued speak or stop: the text to speak, empty for a stop, and the callback to report
     * to.
     */
    private static final class SpeakRequest {

        public SpeakCallback callback;

        public String text;

        public SpeakRequest(String text, SpeakCallback callback) {
            this.callback = callback;
            this.text = text;
        }

        public void clearCallback() {
            callback = null;
        }
    }


    /**
     * Guarded by receiverRegistered so repeated finishCurrent calls register only once.
     */
    private void registerNetworkReceiver(Context context) {
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        IntentFilter netFilter = new IntentFilter();
        netFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkReceiver, netFilter, Context.RECEIVER_EXPORTED);
    }


    /**
     * onStarted fires while a request is at the head of the queue. onFinished, onStopped or
     * onCancelled fires as the request leaves the queue, and onStopped also fires when a new speak
     * replaces a remembered finished request.
     */
    public interface SpeakCallback {
        void onStarted();

        void onFinished();

        void onStopped();

        void onCancelled();
    }

}
