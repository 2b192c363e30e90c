package com.meizu.common.alphame;

/**
 * Binder interface of the alphame server. AlphaMeNative is the server side and AlphaMeProxy the
 * calling side; the transaction codes 1 to 6 follow the order of the methods below.
 */
public interface IAlphaMe extends android.os.IInterface {

    /**
     * Code 1. client is the IAlphaMeClient binder that the server calls back on.
     */
    void addClient(android.os.IBinder client) throws android.os.RemoteException;

    void removeClient(android.os.IBinder client) throws android.os.RemoteException;

    /**
     * The client's receiver with this request id is to get every action in the list.
     */
    void registerActionReceiver(android.os.IBinder client, java.util.List<java.lang.String> actions,
            int requestId) throws android.os.RemoteException;

    /**
     * requestId is the one that was given to registerActionReceiver.
     */
    void unregisterActionReceiver(android.os.IBinder client, int requestId)
            throws android.os.RemoteException;

    /**
     * Runs the request named by flag; the result goes back through the client's onResult with the
     * request id. sync is 1 when the caller waits for the result.
     */
    void exec(android.os.IBinder client, java.lang.String flag, Args args, int sync, int requestId)
            throws android.os.RemoteException;

    /**
     * Code 6. Unlike exec, it takes no client, so nothing is sent back.
     */
    void collect(java.lang.String flag, Args args) throws android.os.RemoteException;
}
