/*
 * Turns each IAlphaMe call into a Parcel sent over the remote binder under a fixed code, 1 to 6.
 * Every method obtains a data parcel, writes its arguments, then hands it to call. From that point
 * call owns the parcel: it obtains the reply, transacts synchronously with flags 0, rethrows any
 * exception the server reported, and recycles both parcels.
 */
package com.meizu.common.alphame;

/**
 * Calling side of IAlphaMe for a server in another process. Each method writes its arguments in
 * the order AlphaMeNative reads them, with no interface token, and waits for the reply.
 */
public class AlphaMeProxy implements IAlphaMe {
    private android.os.IBinder mRemote;

    AlphaMeProxy(android.os.IBinder remote) {
        mRemote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return mRemote;
    }

    /**
     * _data is recycled in finally even when transact throws, so a caller must not touch it after
     * this call.
     */
    private void call(int code, android.os.Parcel _data) throws android.os.RemoteException {
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            mRemote.transact(code, _data, _reply, 0);
            // Rethrows an exception that the server side wrote into the reply, turning it into a
            // local exception.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void addClient(android.os.IBinder client) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        _data.writeStrongBinder(client);
        call(1, _data);
    }

    @Override
    public void removeClient(android.os.IBinder client) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        _data.writeStrongBinder(client);
        call(2, _data);
    }

    @Override
    public void registerActionReceiver(android.os.IBinder client,
            java.util.List<java.lang.String> actions, int requestId)
            throws android.os.RemoteException {
        // The binder, list and id must be written in exactly this order, because the reading side
        // takes them in that order. Any change shifts every later field.
        android.os.Parcel _data = android.os.Parcel.obtain();
        _data.writeStrongBinder(client);
        _data.writeStringList(actions);
        _data.writeInt(requestId);
        call(3, _data);
    }

    @Override
    public void unregisterActionReceiver(android.os.IBinder client, int requestId)
            throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        _data.writeStrongBinder(client);
        _data.writeInt(requestId);
        call(4, _data);
    }

    @Override
    public void exec(android.os.IBinder client, java.lang.String flag, Args args, int sync,
            int requestId) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        _data.writeStrongBinder(client);
        _data.writeString(flag);
        // Args writes its array in place with no null marker, so args must not be null here, or
        // writeToParcel throws before anything is sent.
        args.writeToParcel(_data, 0);
        _data.writeInt(sync);
        _data.writeInt(requestId);
        call(5, _data);
    }

    @Override
    public void collect(java.lang.String flag, Args args) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        _data.writeString(flag);
        args.writeToParcel(_data, 0);
        call(6, _data);
    }
}
