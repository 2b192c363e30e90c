package com.meizu.common.alphame;

/**
 * Binder interface the alphame server calls back on. AlphaMeClientNative is the client side and
 * AlphaMeClientProxy the server's calling side; onResult is code 1, onReceiver code 2.
 */
public interface IAlphaMeClient extends android.os.IInterface {

    /**
     * args holds the result, then the request id.
     */
    void onResult(Args args) throws android.os.RemoteException;

    /**
     * args holds the action, the value, then the request id of the action receiver.
     */
    void onReceiver(Args args) throws android.os.RemoteException;
}
