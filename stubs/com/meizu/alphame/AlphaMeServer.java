// Stand-in for the OS alphame_server binder service, which can't be had here.
package com.meizu.alphame;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.meizu.common.alphame.AlphaMeClientNative;
import com.meizu.common.alphame.AlphaMeNative;
import com.meizu.common.alphame.Args;
import com.meizu.common.alphame.IAlphaMeClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the alphame server of the device's OS ("alphame_server"), which can't be had here.
 * It answers two requests from what the package manager knows:
 * - getScene: "game" while the app in front (the last one an APP_EVENT "resume" named) is a game,
 *   else "normal";
 * - getAppInfo(package): an array whose first entry is the app's comma list of feature codes, "10"
 *   for a game and "" otherwise; null for a package that is not installed.
 * A run tells it of app switches with sendAppEvent, which sends APP_EVENT (package, state, class)
 * to every receiver registered for it, and can end it with die, as when its process dies.
 */
public class AlphaMeServer extends AlphaMeNative {
    private static final String TAG = "AlphaMeServer";
    public static final String APP_EVENT = "APP_EVENT";
    private static final String FEATURE_GAME = "10";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<IBinder, IAlphaMeClient> clients = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final List<DeathRecipient> deathRecipients = new ArrayList<>();
    private String foregroundPackage;
    private boolean dead;

    public AlphaMeServer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public synchronized void addClient(IBinder client) throws RemoteException {
        checkAlive();
        clients.put(client, AlphaMeClientNative.asInterface(client));
    }

    @Override
    public synchronized void removeClient(IBinder client) throws RemoteException {
        checkAlive();
        clients.remove(client);
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).client == client) {
                registrations.remove(i);
            }
        }
    }

    @Override
    public synchronized void registerActionReceiver(IBinder client, List<String> actions,
            int requestId) throws RemoteException {
        checkAlive();
        registrations.add(new Registration(client, new ArrayList<>(actions), requestId));
    }

    @Override
    public synchronized void unregisterActionReceiver(IBinder client, int requestId)
            throws RemoteException {
        checkAlive();
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.client == client && r.requestId == requestId) {
                registrations.remove(i);
            }
        }
    }

    /**
     * A sync request is answered before exec returns; any other is answered from the main looper.
     */
    @Override
    public void exec(IBinder client, String flag, Args args, int sync, int requestId)
            throws RemoteException {
        checkAlive();
        final IAlphaMeClient target = clientFor(client);
        final Args answer = new Args(new Object[]{answer(flag, args), requestId});
        if (sync == 1) {
            target.onResult(answer);
        } else {
            handler.post(() -> send(target, answer, false));
        }
    }

    @Override
    public void collect(String flag, Args args) throws RemoteException {
        checkAlive();
        Log.i(TAG, "collect " + flag + " " + (args.isEmpty() ? "[]"
                : java.util.Arrays.deepToString(args.getObjects())));
    }

    /**
     * The app className of packageName is now in state ("resume", "pause", ...). A resume makes
     * the package the one in front. Every receiver registered for APP_EVENT gets the event.
     */
    public void sendAppEvent(String packageName, String state, String className) {
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            if ("resume".equals(state)) {
                foregroundPackage = packageName;
            }
            for (Registration r : registrations) {
                if (r.actions.contains(APP_EVENT)) {
                    targets.add(r);
                }
            }
        }
        for (Registration r : targets) {
            Args event = new Args(new Object[]{APP_EVENT,
                    new String[]{packageName, state, className}, r.requestId});
            send(clientFor(r.client), event, true);
        }
    }

    /**
     * Ends the server as its process dying would: later calls fail and every linked death
     * recipient is told.
     */
    public void die() {
        List<DeathRecipient> recipients;
        synchronized (this) {
            dead = true;
            clients.clear();
            registrations.clear();
            recipients = new ArrayList<>(deathRecipients);
            deathRecipients.clear();
        }
        for (DeathRecipient recipient : recipients) {
            recipient.binderDied();
        }
    }

    @Override
    public synchronized void linkToDeath(DeathRecipient recipient, int flags) {
        deathRecipients.add(recipient);
    }

    @Override
    public synchronized boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return deathRecipients.remove(recipient);
    }

    private Object answer(String flag, Args args) {
        if ("getScene".equals(flag)) {
            String pkg;
            synchronized (this) {
                pkg = foregroundPackage;
            }
            return pkg != null && isGame(pkg) ? "game" : "normal";
        }
        if ("getAppInfo".equals(flag) && !args.isEmpty()) {
            String pkg = (String) args.getObjects()[0];
            try {
                context.getPackageManager().getApplicationInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
            return new String[]{isGame(pkg) ? FEATURE_GAME : ""};
        }
        Log.e(TAG, "unknown request " + flag);
        return null;
    }

    private boolean isGame(String pkg) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkg, 0);
            return info.category == ApplicationInfo.CATEGORY_GAME
                    || (info.flags & ApplicationInfo.FLAG_IS_GAME) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private synchronized IAlphaMeClient clientFor(IBinder client) {
        IAlphaMeClient c = clients.get(client);
        return c != null ? c : AlphaMeClientNative.asInterface(client);
    }

    private void send(IAlphaMeClient client, Args args, boolean action) {
        try {
            if (action) {
                client.onReceiver(args);
            } else {
                client.onResult(args);
            }
        } catch (RemoteException e) {
            Log.w(TAG, "client gone: " + e.getMessage());
        }
    }

    private synchronized void checkAlive() throws RemoteException {
        if (dead) {
            throw new DeadObjectException();
        }
    }

    private static final class Registration {
        final IBinder client;
        final List<String> actions;
        final int requestId;

        Registration(IBinder client, List<String> actions, int requestId) {
            this.client = client;
            this.actions = actions;
            this.requestId = requestId;
        }
    }
}
