package com.meizu.common.alphame;

/**
 * The server's calling side of IAlphaMeClient for a client in another process. The Args are
 * written as AlphaMeClientNative reads them, with no interface token.
 */
public class AlphaMeClientProxy implements IAlphaMeClient {
    private android.os.IBinder mRemote;

    AlphaMeClientProxy(android.os.IBinder remote) {
        mRemote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return mRemote;
    }

    private void call(int code, Args args) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            // Args is written directly, with no leading non-null marker, so the reading side must
            // read it the same way.
            args.writeToParcel(_data, 0);
            mRemote.transact(code, _data, _reply, 0);
            // readException rethrows an exception reported by the callee. The reply carries
            // nothing else.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onResult(Args args) throws android.os.RemoteException {
        call(1, args);
    }

    @Override
    public void onReceiver(Args args) throws android.os.RemoteException {
        call(2, args);
    }
}
