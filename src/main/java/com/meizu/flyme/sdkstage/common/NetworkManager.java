/*
 * Tracks whether the device has a default network and tells registered listeners when that
 * changes. init gets the ConnectivityManager and registers a callback for the default network. Its
 * onAvailable, onLost and onUnavailable events drive notifyListeners and the volatile connected
 * flag, which isConnected returns. Until init runs and the system reports a network, connected
 * stays false.
 */
package com.meizu.flyme.sdkstage.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkManager {

    /**
     * Volatile because the network callback writes it while other code reads it through
     * isConnected.
     */
    private volatile boolean connected;
    /**
     * Null until the first addListener; copy-on-write so a listener can be added while
     * notifyListeners is iterating.
     */
    private CopyOnWriteArrayList<NetworkStateListener> listeners;
    private ConnectivityManager connectivityManager;

    public interface NetworkStateListener {
        void onNetworkStateChanged(boolean connected);
    }

    /**
     * Only availability, loss and unavailability change state; the other overrides just log.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            Log.i("NetworkManager", "network onAvailable");
            // notifyListeners compares the new state to the old value to skip repeated reports,
            // and updates it before telling the listeners.
            notifyListeners(true);
            connected = true;
        }

        @Override
        public void onBlockedStatusChanged(Network network, boolean blocked) {
            super.onBlockedStatusChanged(network, blocked);
            Log.i("NetworkManager", "network onBlockedStatusChanged, blocked:" + blocked);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            Log.i("NetworkManager", "network onCapabilitiesChanged");
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
            Log.i("NetworkManager", "network onLinkPropertiesChanged");
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            Log.i("NetworkManager", "network onLosing,maxMsToLive:" + maxMsToLive);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            notifyListeners(false);
            // Set after notifying, so the flag still follows the event when there are no listeners
            // and notifyListeners skipped the update.
            connected = false;
            Log.w("NetworkManager", "network onLost");
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            notifyListeners(false);
            connected = false;
            Log.w("NetworkManager", "network onUnavailable");
        }
    };

    private NetworkManager() {
    }

    /**
     * The holder class is initialised on the first getInstance, and JVM class initialisation
     * creates the single instance exactly once.
     */
    private static class InstanceHolder {
        private static final NetworkManager instance = new NetworkManager();

        static NetworkManager get() {
            return instance;
        }
    }


    public static synchronized NetworkManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Example: with connected false and one listener, onAvailable sets the flag to true and the
     * listener gets true. A second onAvailable finds no change and notifies nobody.
     */
    private void notifyListeners(boolean networkAvailable) {
        if (connected != networkAvailable && listeners != null && listeners.size() > 0) {
            // Listeners that ask isConnected() see the new state.
            connected = networkAvailable;
            for (NetworkStateListener listener : listeners) {
                listener.onNetworkStateChanged(networkAvailable);
            }
        }
    }

    private void registerNetworkCallback() {
        Log.i("NetworkManager", "registerNetworkCallback.");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * Synchronized around the lazy list creation so two first callers share one list; a listener
     * already present, by equals, is not added again.
     */
    public synchronized void addListener(NetworkStateListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Must run before isConnected can ever report true; the Context is used only to look up the
     * system service.
     */
    public void init(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        registerNetworkCallback();
    }

    /**
     * Returns the state from the last network event without querying ConnectivityManager.
     */
    public boolean isConnected() {
        Log.i("NetworkManager", "isConnected:" + connected);
        return connected;
    }

}
