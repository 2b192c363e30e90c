/*
 * Stub for the client callback interface: the service calls back into this binder, and onTransact
 * unpacks an Args parcel, passing transaction 1 to onResult and transaction 2 to onReceiver.
 * asInterface returns the local object when the binder lives in this process and otherwise wraps
 * it in AlphaMeClientProxy.
 */
package com.meizu.common.alphame;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AlphaMeClientNative extends Binder implements IAlphaMeClient {
    public AlphaMeClientNative() {
        // Must equal the string given to queryLocalInterface in asInterface, so same-process
        // callers get this object directly.
        this.attachInterface(this, "com.meizu.common.alphame.IAlphaMeClient");
    }

    public static IAlphaMeClient asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("com.meizu.common.alphame.IAlphaMeClient");
        return iInterface == null ? new AlphaMeClientProxy(obj)
                : (IAlphaMeClient) iInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
        case INTERFACE_TRANSACTION: {
            reply.writeString("com.meizu.common.alphame.IAlphaMeClient");
            return true;
        }
        // onResult
        case 1: {
            onResult(Args.CREATOR.createFromParcel(data));
            reply.writeNoException();
            return true;
        }

        // onReceiver
        case 2: {
            onReceiver(Args.CREATOR.createFromParcel(data));
            reply.writeNoException();
            return true;
        }
        }
        // Unknown codes go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
