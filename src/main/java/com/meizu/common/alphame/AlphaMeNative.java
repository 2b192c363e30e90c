/*
 * Binder stub for the service interface: the service implements the abstract IAlphaMe methods, and
 * onTransact maps transaction codes 1 to 6 onto addClient, removeClient, registerActionReceiver,
 * unregisterActionReceiver, exec and collect. Each case reads its arguments from the parcel in a
 * fixed order and writes no exception into the reply; unknown codes fall back to
 * Binder.onTransact. asInterface returns the local object in-process and an AlphaMeProxy
 * otherwise.
 */
package com.meizu.common.alphame;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class AlphaMeNative extends Binder implements IAlphaMe {
    public AlphaMeNative() {
        this.attachInterface(this, "com.meizu.common.alphame.IAlphaMe");
    }

    public static IAlphaMe asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("com.meizu.common.alphame.IAlphaMe");
        return iInterface == null ? new AlphaMeProxy(obj)
                : (IAlphaMe) iInterface;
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
            reply.writeString("com.meizu.common.alphame.IAlphaMe");
            return true;
        }
        // addClient
        case 1: {
            addClient(data.readStrongBinder());
            reply.writeNoException();
            return true;
        }
        // removeClient
        case 2: {
            removeClient(data.readStrongBinder());
            reply.writeNoException();
            return true;
        }
        // registerActionReceiver
        case 3: {
            // Reads follow the write order: client binder, action list, request id.
            IBinder client = data.readStrongBinder();
            ArrayList<String> list = new ArrayList<String>();
            data.readStringList(list);
            int requestId = data.readInt();
            registerActionReceiver(client, list, requestId);
            reply.writeNoException();
            return true;
        }
        // unregisterActionReceiver
        case 4: {
            IBinder client = data.readStrongBinder();
            int requestId = data.readInt();
            unregisterActionReceiver(client, requestId);
            reply.writeNoException();
            return true;
        }
        // exec
        case 5: {
            // Order is client, flag, Args, sync flag, request id, matching the arguments
            // AlphaMe.execute passes to exec, where sync is 1 and async is 0.
            IBinder client = data.readStrongBinder();
            String flag = data.readString();
            Args param = Args.CREATOR.createFromParcel(data);
            int sync = data.readInt();
            int requestId = data.readInt();
            exec(client, flag, param, sync, requestId);
            reply.writeNoException();
            return true;
        }
        // collect
        case 6: {
            // Only a flag and an Args parcel are read; no client binder or request id is sent with
            // collect.
            String flag = data.readString();
            Args param = Args.CREATOR.createFromParcel(data);
            collect(flag, param);
            reply.writeNoException();
            return true;
        }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
