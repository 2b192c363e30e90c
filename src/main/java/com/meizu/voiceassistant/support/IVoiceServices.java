/*
 * Declares the speech service's calls: registering and dropping an event callback, speaking text
 * with options, and stopping speech. It uses the same Stub and Proxy Binder plumbing as the
 * callback interface. A client gets an instance from Stub.asInterface, and the service side
 * extends Stub. Every Proxy call blocks until the service's onTransact has run.
 */
package com.meizu.voiceassistant.support;

/**
 * Binder interface of the voice assistant's speech service; the transaction codes and descriptor
 * must match on both sides.
 */
public interface IVoiceServices extends android.os.IInterface {

    /**
     * The callback gets the events of the utterances that follow, until it is unregistered.
     */
    void registerCallback(IVoiceAssistantCallback callback) throws android.os.RemoteException;

    /**
     * Sends only the interface token, so it names no particular callback.
     */
    void unregisterCallBack() throws android.os.RemoteException;

    /**
     * Speaks the text; the intent carries options such as "need_online".
     */
    void speak(java.lang.String text, android.content.Intent intent) throws android.os.RemoteException;

    void stopSpeak() throws android.os.RemoteException;

    /**
     * Extended on the service side; the instance is itself the Binder whose onTransact receives
     * each client call.
     */
    abstract class Stub extends android.os.Binder implements IVoiceServices {
        private static final java.lang.String DESCRIPTOR = "com.meizu.voiceassistant.support.IVoiceServices";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION (1): registerCallback is 1,
         * unregisterCallBack 2, speak 3 and stopSpeak 4.
         */
        static final int TRANSACTION_registerCallback = android.os.IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterCallBack = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_speak = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_stopSpeak = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IVoiceServices interface, generating a proxy if needed.
         */
        public static IVoiceServices asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A caller in the same process gets the Stub object itself; for a remote binder the
            // lookup is null and calls go through a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IVoiceServices))) {
                return ((IVoiceServices) iin);
            }
            return new IVoiceServices.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback crosses as a binder object, not as data. asInterface wraps it
                    // in a callback Proxy when it comes from another process, and a null binder
                    // becomes a null callback.
                    this.registerCallback(IVoiceAssistantCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallBack: {
                    data.enforceInterface(DESCRIPTOR);
                    this.unregisterCallBack();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_speak: {
                    data.enforceInterface(DESCRIPTOR);
                    // The text is read before the intent marker because the Proxy writes it first;
                    // swapping the order on either side misreads the parcel.
                    java.lang.String _arg0 = data.readString();
                    // A null intent travels as a 0 marker.
                    android.content.Intent _arg1 = (0 != data.readInt())
                            ? android.content.Intent.CREATOR.createFromParcel(data) : null;
                    this.speak(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopSpeak: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopSpeak();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side view of a remote service; it holds only the service's binder.
         */
        private static class Proxy implements IVoiceServices {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Recycles both parcels in finally, so the caller's _data must not be used after this
             * returns or throws.
             */
            private void call(int code, android.os.Parcel _data) throws android.os.RemoteException {
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // Flag 0 waits for the reply, so speak returns only after the service's speak
                    // method has returned, and a dead service surfaces as a RemoteException.
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(IVoiceAssistantCallback callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // Sends the callback's binder so the service can call back into this process; a
                // null callback is sent as a null binder.
                _data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
                call(Stub.TRANSACTION_registerCallback, _data);
            }

            @Override
            public void unregisterCallBack() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(Stub.TRANSACTION_unregisterCallBack, _data);
            }

            @Override
            public void speak(java.lang.String text, android.content.Intent intent) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(text);
                if ((intent != null)) {
                    _data.writeInt(1);
                    intent.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                call(Stub.TRANSACTION_speak, _data);
            }

            @Override
            public void stopSpeak() throws android.os.RemoteException {
                // As with unregisterCallBack, only the token is sent.
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(Stub.TRANSACTION_stopSpeak, _data);
            }
        }
    }
}
