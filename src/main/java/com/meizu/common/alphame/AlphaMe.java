/*
 * Client-side singleton that finds a system service by name through ServiceManager and sends it
 * collect and exec calls, receiving results and action callbacks through a local binder client.
 * initializeIfNeed looks up the service, links a death recipient and registers the client binder;
 * each call that reaches the server runs it first and goes on only once mInitialized is true.
 * Result and action receivers are kept in maps keyed by receiver id, which the server echoes back
 * so AlphaMeClient can route onResult and onReceiver. When the server dies, registered action
 * receivers move to mPendingReceiver and a main-looper handler retries registering them every 500
 * ms.
 */
package com.meizu.common.alphame;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;
import android.util.LongSparseArray;

import java.util.ArrayList;

public class AlphaMe {
    private static final String TAG = "AlphaMe";
    private static final int BINDER_DIED_MSG = 0;
    public static final String SERVER_NAME = "alphame_server";
    private IAlphaMe mService;
    private boolean mInitialized;
    /**
     * Outstanding requests keyed by receiver id; an entry is removed once its result arrives or
     * its exec call throws, and all entries are dropped when the server dies.
     */
    private final LongSparseArray<ResultReceiver> mResultReceiverArray =
            new LongSparseArray<ResultReceiver>();
    private final LongSparseArray<ActionReceiver> mActionReceiverArray =
            new LongSparseArray<ActionReceiver>();
    /**
     * Action receivers waiting to be registered once the service is reachable again; filled on
     * server death or when registration finds no service, and drained by the handler.
     */
    private final LongSparseArray<ActionReceiver> mPendingReceiver =
            new LongSparseArray<ActionReceiver>();
    private Handler mHandler;
    private AlphaMeClient mClient;

    /**
     * Attempts the first connection, then builds the retry handler on the main looper; with no
     * main looper mHandler stays null and binderDied skips scheduling a retry.
     */
    private AlphaMe() {
        initializeIfNeed();
        if (Looper.getMainLooper() != null) {
            mHandler = new Handler(Looper.getMainLooper()) {
                // Counts consecutive handler runs that ended with the service still unavailable;
                // reset on success or after giving up.
                int mRetryCount = 0;

                @Override
                public void handleMessage(Message msg) {
                    synchronized (this) {
                        switch (msg.what) {
                        case BINDER_DIED_MSG:
                            // Re-register receivers that were pending while the server was gone
                            synchronized (mPendingReceiver) {
                                if (mPendingReceiver.size() == 0) {
                                    break;
                                }
                                Log.w(TAG, "Client handle binder died ");
                                for (int i = 0; i < mPendingReceiver.size(); i++) {
                                    // Each call either registers directly if initializeIfNeed now
                                    // connects, or, with no service, finds the id already pending
                                    // and leaves it queued.
                                    registerActionReceiver(mPendingReceiver.valueAt(i));
                                }

                                // mInitialized after the loop tells whether the service came back;
                                // if so every pending receiver was passed to registration and the
                                // list can be emptied.
                                if (mInitialized) {
                                    mRetryCount = 0;
                                    mPendingReceiver.clear();
                                } else {
                                    Log.w(TAG, "mRetryCount = " + ++mRetryCount);
                                    // Counts 1 to 10 reschedule; the 11th consecutive failed run
                                    // gives up and drops all pending receivers.
                                    if (mRetryCount > 10) {
                                        Log.e(TAG, "Restore actions fail, size = "
                                                + mPendingReceiver.size());
                                        mPendingReceiver.clear();
                                        mRetryCount = 0;
                                    } else {
                                        // Removing first keeps at most one retry message queued.
                                        mHandler.removeMessages(BINDER_DIED_MSG);
                                        mHandler.sendEmptyMessageDelayed(BINDER_DIED_MSG, 500);
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            };
        }
    }

    /**
     * Created on first use through the holder class Instance, whose initialization also makes the
     * first connection attempt.
     */
    public static AlphaMe getInstance() {
        return Instance.INSTANCE;
    }

    /**
     * The size check runs before put, so sizes 0 to 32 are accepted and 33 requests can be
     * outstanding; the 34th is rejected.
     */
    private boolean addResultReceiver(ResultReceiver receiver) {
        synchronized (this) {
            if (mResultReceiverArray.size() > 32) {
                Log.e(TAG, "Invoke too much");
                return false;
            }
            mResultReceiverArray.put(receiver.getId(), receiver);
        }
        return true;
    }

    /**
     * Same cap for action receivers: up to 25 can be held before new ones are refused.
     */
    private boolean addActionReceiver(ActionReceiver receiver) {
        synchronized (this) {
            if (mActionReceiverArray.size() > 24) {
                Log.e(TAG, "Register too many receivers");
                return false;
            }
            mActionReceiverArray.put(receiver.getId(), receiver);
        }
        return true;
    }

    private ResultReceiver getResultReceiver(int id) {
        synchronized (this) {
            return mResultReceiverArray.get(id);
        }
    }

    private void removeResultReceiver(int id) {
        synchronized (this) {
            mResultReceiverArray.remove(id);
        }
    }

    private ActionReceiver getActionReceiver(int id) {
        synchronized (this) {
            return mActionReceiverArray.get(id);
        }
    }

    /**
     * Also removed from the pending list so an unregistered receiver is not re-registered by the
     * retry handler.
     */
    private void removeActionReceiver(int id) {
        synchronized (this) {
            mActionReceiverArray.remove(id);
            mPendingReceiver.remove(id);
        }
    }

    /**
     * On a missing service it returns with mInitialized false; on a RemoteException mService stays
     * set but mInitialized stays false, so a later call repeats only the linking and addClient
     * steps.
     */
    private void initializeIfNeed() {
        synchronized (this) {
            if (!mInitialized) {
                if (mService == null) {
                    mService = AlphaMeNative.asInterface(ServiceManager.checkService(SERVER_NAME));
                }
                if (mService == null) {
                    Log.e(TAG, String.format("Can't find %s", SERVER_NAME));
                    return;
                }
                try {
                    // Linking happens before addClient so a server crash after the client is
                    // registered reaches ServerDeathRecipient.
                    mService.asBinder().linkToDeath(new ServerDeathRecipient(), 0);
                    mClient = new AlphaMeClient();
                    mService.addClient(mClient.asBinder());
                    mInitialized = true;
                } catch (RemoteException e) {
                    Log.e(TAG, "" + e.getMessage());
                }
            }
        }
    }

    /**
     * Registers r before the remote call so a result arriving during exec can find it by id; sync
     * is sent as 1, async as 0, and the receiver id travels as the request id.
     */
    private void execute(
            ResultReceiver r, boolean sync, String flag, Object... args) {
        initializeIfNeed();
        if (mInitialized) {
            try {
                if (addResultReceiver(r)) {
                    mService.exec(mClient.asBinder(), flag, new Args(args),
                            sync ? 0x1 : 0x0, r.getId());
                }
            } catch (Exception e) {
                Log.e(TAG, "Execute exception " + e.getMessage());
                // Dropping the receiver on failure keeps it from holding a slot under the
                // 32-request cap.
                removeResultReceiver(r.getId());
            }
        }
    }

    /**
     * Fire-and-forget: a null flag is ignored, and no receiver is registered for a reply.
     */
    public void collect(String flag, Object... args) {
        if (flag == null) {
            return;
        }
        initializeIfNeed();
        if (mInitialized) {
            try {
                mService.collect(flag, new Args(args));
            } catch (RemoteException e) {
                Log.e(TAG, "collect fail : " + e.getMessage());
            }
        }
    }

    /**
     * Returns whatever MyResultReceiver captured by the time exec returns; null if the service is
     * unavailable, the request cap is hit, or no result has been delivered.
     */
    public Object invoke(String flag, Object... args) {
        MyResultReceiver rr = new MyResultReceiver();
        execute(rr, true, flag, args);
        return rr.mResult;
    }

    public void invoke(ResultReceiver rr, String flag, Object... args) {
        if (rr != null) {
            execute(rr, false, flag, args);
        } else {
            Log.e(TAG, "ResultReceiver can't be null");
        }
    }

    /**
     * Uses a throwaway receiver, so the result is discarded but still holds a slot until it
     * arrives.
     */
    public void invokeAsync(String flag, Object... args) {
        MyResultReceiver rr = new MyResultReceiver();
        execute(rr, false, flag, args);
    }

    /**
     * Receivers with no actions are ignored. With no service, the receiver is queued once per id
     * and a retry is scheduled in 1 s; with a live service it is added locally before the remote
     * call and removed again if that call throws.
     */
    public void registerActionReceiver(ActionReceiver r) {
        if (r == null || r.mActions.isEmpty()) {
            return;
        }
        initializeIfNeed();
        if (mService == null) {
            synchronized (mPendingReceiver) {
                if (mPendingReceiver.get(r.getId()) == null) {
                    mPendingReceiver.put(r.getId(), r);
                    mHandler.removeMessages(BINDER_DIED_MSG);
                    mHandler.sendEmptyMessageDelayed(BINDER_DIED_MSG, 1000);
                }
            }
        } else if (mInitialized) {
            try {
                if (getActionReceiver(r.getId()) != null) {
                    Log.e(TAG, "Receiver is registered before");
                    return;
                }
                if (addActionReceiver(r)) {
                    mService.registerActionReceiver(mClient.asBinder(),
                            r.mActions, r.getId());
                }
            } catch (Exception e) {
                Log.e(TAG, "registerReceiver exception " + e.getMessage());
                removeActionReceiver(r.getId());
            }
        }
    }

    /**
     * The local entry is removed before the remote call, so even if that call throws no more
     * actions are delivered to r.
     */
    public void unregisterActionReceiver(ActionReceiver r) {
        if (r == null || r.mActions.isEmpty()) {
            return;
        }
        initializeIfNeed();
        if (mInitialized) {
            try {
                if (getActionReceiver(r.getId()) != null) {
                    removeActionReceiver(r.getId());
                    mService.unregisterActionReceiver(mClient.asBinder(), r.getId());
                } else {
                    Log.e(TAG, "Try to remove a receiver that is not registered");
                }
            } catch (Exception e) {
                Log.e(TAG, "unregisterReceiver exception " + e.getMessage());
            }
        }
    }

    public static abstract class ResultReceiver extends Receiver {
        public abstract void onResult(Object result);
    }

    /**
     * Holds the action names it wants; the list is sent with the receiver id on registration, and
     * an empty list makes registration and unregistration no-ops.
     */
    public static abstract class ActionReceiver extends Receiver {
        private ArrayList<String> mActions = new ArrayList<String>();

        public ActionReceiver() {
        }

        public ActionReceiver(String action) {
            addAction(action);
        }

        public final void addAction(String action) {
            // Duplicates are skipped; a null action passes contains and then throws at intern().
            if (!mActions.contains(action)) {
                mActions.add(action.intern());
            }
        }

        public abstract void onReceiver(String action, Object result);
    }

    private class AlphaMeClient extends AlphaMeClientNative {
        @Override
        public void onReceiver(Args args) throws RemoteException {
            if (args.isEmpty()) {
                Log.e(TAG, "onReceiver return empty value");
                return;
            }
            // Args objects arrive in the order action, result, request id.
            String action = (String) args.getObjects()[0];
            Object result = args.getObjects()[1];
            int requestId = (Integer) args.getObjects()[2];
            // The request id is the receiver id sent at registration; an unknown id, for example
            // after unregistering, is ignored.
            ActionReceiver r = AlphaMe.this.getActionReceiver(requestId);
            if (r != null) {
                r.onReceiver(action, result);
            }
        }

        @Override
        public void onResult(Args args) throws RemoteException {
            if (args.isEmpty()) {
                Log.e(TAG, "onResult return empty value");
                return;
            }
            // Here the order is result, then request id.
            Object result = args.getObjects()[0];
            int requestId = (Integer) args.getObjects()[1];
            ResultReceiver r = AlphaMe.this.getResultReceiver(requestId);
            if (r != null) {
                r.onResult(result);
                // Removed after delivery, so each result receiver fires at most once per request.
                removeResultReceiver(requestId);
            }
        }
    }

    private final class ServerDeathRecipient implements IBinder.DeathRecipient {

        @Override
        public void binderDied() {
            synchronized (AlphaMe.this) {
                mService.asBinder().unlinkToDeath(this, 0);
                mService = null;
                mInitialized = false;
                mResultReceiverArray.clear();
                synchronized (mActionReceiverArray) {
                    if (mHandler != null && mActionReceiverArray.size() >= 0) {
                        for (int i = 0; i < mActionReceiverArray.size(); i++) {
                            mPendingReceiver.put(mActionReceiverArray.valueAt(i).getId(),
                                    mActionReceiverArray.valueAt(i));
                        }
                        mHandler.removeMessages(BINDER_DIED_MSG);
                        mHandler.sendEmptyMessageDelayed(BINDER_DIED_MSG, 500);
                    }
                }
                // Cleared so re-registration by the handler does not stop at the "registered
                // before" check.
                mActionReceiverArray.clear();
            }
        }
    }

    private static class Instance {
        private static AlphaMe INSTANCE = new AlphaMe();
    }

    /**
     * Stores the result so the synchronous invoke can read it back.
     */
    private static class MyResultReceiver extends ResultReceiver {
        private Object mResult;

        @Override
        public void onResult(Object result) {
            mResult = result;
        }
    }
}
