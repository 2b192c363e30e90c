/*
 * Defines the events the speech service sends back to its client, plus the Binder plumbing that
 * carries them between processes. A caller holds either a local Stub subclass or a Proxy chosen by
 * Stub.asInterface. Each Proxy method writes the interface token and its arguments into a Parcel
 * and sends a numbered transaction. Stub.onTransact reads them back in the same order and calls
 * the matching method on the implementation. Every Proxy call waits for the reply, and any
 * exception the receiver writes is raised again in the caller.
 */
package com.meizu.voiceassistant.support;

/**
 * Binder interface through which the voice assistant's speech service reports events to its
 * client; the transaction codes and descriptor must match on both sides.
 */
public interface IVoiceAssistantCallback extends android.os.IInterface {

    /**
     * The assistant started recording speech.
     */
    void onRecordStart() throws android.os.RemoteException;

    /**
     * A voice request succeeded; the intent carries its answer.
     */
    void onSuccess(android.content.Intent intent) throws android.os.RemoteException;

    /**
     * A voice request failed; the intent carries the reason.
     */
    void onFailure(android.content.Intent intent) throws android.os.RemoteException;

    /**
     * The current request was cancelled.
     */
    void onCancel() throws android.os.RemoteException;

    /**
     * Speaking of the given text began.
     */
    void onSpeakBegan(java.lang.String content) throws android.os.RemoteException;

    /**
     * A voice message is being processed.
     */
    void onVoiceMsgProc(android.content.Intent msgIntent) throws android.os.RemoteException;

    /**
     * Speaking was stopped before the end.
     */
    void onSpeakInterrupted() throws android.os.RemoteException;

    /**
     * Speaking ended; -999 means the whole text was spoken.
     */
    void onSpeakCompleted(int errorCode) throws android.os.RemoteException;

    /**
     * Speaking was paused.
     */
    void onSpeakPause() throws android.os.RemoteException;

    /**
     * The start button of the assistant's floating view was clicked.
     */
    void onFloatViewStartBtnClick() throws android.os.RemoteException;

    /**
     * The user answered the assistant's permission dialog.
     */
    void onPermisionDialogClick(boolean allowed) throws android.os.RemoteException;

    /**
     * Base class for the receiving side: an implementation extends it, and the instance is itself
     * the Binder that can be passed to IVoiceServices.registerCallback. Its onTransact then runs
     * each incoming event.
     */
    abstract class Stub extends android.os.Binder implements IVoiceAssistantCallback {
        /**
         * The proxy writes this first into every request, and enforceInterface checks it on
         * arrival; it is also the reply to INTERFACE_TRANSACTION.
         */
        private static final java.lang.String DESCRIPTOR = "com.meizu.voiceassistant.support.IVoiceAssistantCallback";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION, which is 1, so onRecordStart is 1 and
         * onPermisionDialogClick is 1 + 10 = 11; inserting a method in the middle shifts every
         * later code.
         */
        static final int TRANSACTION_onRecordStart = android.os.IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onFailure = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onCancel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onSpeakBegan = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_onVoiceMsgProc = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onSpeakInterrupted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_onSpeakCompleted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_onSpeakPause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_onFloatViewStartBtnClick = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_onPermisionDialogClick = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);

        /**
         * Attaching itself under the descriptor lets queryLocalInterface find this object, so
         * asInterface in the same process returns it directly instead of a proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IVoiceAssistantCallback interface, generating a proxy if
         * needed.
         */
        public static IVoiceAssistantCallback asInterface(android.os.IBinder obj) {
            // A null binder yields a null interface rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            // Only a binder owned by this process returns a non-null local interface; for a remote
            // binder the result is null, a Proxy is built and every call is marshalled.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IVoiceAssistantCallback))) {
                return ((IVoiceAssistantCallback) iin);
            }
            return new IVoiceAssistantCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming transaction. For each code it checks the token, reads the
         * arguments in the order the Proxy wrote them and calls the implementation. It then writes
         * an empty exception header, so the Proxy's readException returns normally.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // The descriptor query carries no interface token, so it is answered without any
                // enforceInterface check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onRecordStart: {
                    // enforceInterface consumes the token the Proxy wrote first and throws
                    // SecurityException if it names a different interface, which keeps the reads
                    // that follow aligned.
                    data.enforceInterface(DESCRIPTOR);
                    this.onRecordStart();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    // The Intent may be null: a leading int of 0 means null, and any other value
                    // means an Intent follows. For example, 1 followed by the Intent's fields
                    // rebuilds a new Intent here.
                    android.content.Intent _arg0 = (0 != data.readInt()) ? android.content.Intent.CREATOR.createFromParcel(data) : null;
                    this.onSuccess(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    android.content.Intent _arg0 = (0 != data.readInt()) ? android.content.Intent.CREATOR.createFromParcel(data) : null;
                    this.onFailure(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCancel: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onCancel();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSpeakBegan: {
                    data.enforceInterface(DESCRIPTOR);
                    // The string is read straight after the token because the Proxy writes nothing
                    // between them.
                    java.lang.String _arg0 = data.readString();
                    this.onSpeakBegan(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onVoiceMsgProc: {
                    data.enforceInterface(DESCRIPTOR);
                    android.content.Intent _arg0 = (0 != data.readInt()) ? android.content.Intent.CREATOR.createFromParcel(data) : null;
                    this.onVoiceMsgProc(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSpeakInterrupted: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onSpeakInterrupted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSpeakCompleted: {
                    data.enforceInterface(DESCRIPTOR);
                    // The code arrives unchanged, so a remote onSpeakCompleted(-999) reaches the
                    // implementation as -999.
                    int _arg0 = data.readInt();
                    this.onSpeakCompleted(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSpeakPause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onSpeakPause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFloatViewStartBtnClick: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFloatViewStartBtnClick();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPermisionDialogClick: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints: the Proxy writes 1 for true and 0 for false, and
                    // any non-zero value reads back as true.
                    boolean _arg0 = (0 != data.readInt());
                    this.onPermisionDialogClick(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Unknown codes go to Binder.onTransact, which handles the framework's own codes
                // and returns false for the rest.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side used when the callback lives in another process; it holds only the remote
         * binder, and each method turns its arguments into a parcel for that binder.
         */
        private static class Proxy implements IVoiceAssistantCallback {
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
             * Shared send path: it owns both parcels for the rest of the call and recycles them in
             * finally, so callers must not touch _data afterwards.
             */
            private void call(int code, android.os.Parcel _data) throws android.os.RemoteException {
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // Flag 0 makes this a two-way call: the thread blocks until the remote
                    // onTransact returns, and a RemoteException is thrown if the remote process
                    // has died.
                    mRemote.transact(code, _data, _reply, 0);
                    // Rethrows an exception the remote side wrote into the reply; after
                    // writeNoException it reads the empty header and simply returns.
                    _reply.readException();
                } finally {
                    // Runs on success and on failure alike, so neither parcel stays out of the
                    // pool when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRecordStart() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(Stub.TRANSACTION_onRecordStart, _data);
            }

            @Override
            public void onSuccess(android.content.Intent intent) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // Writes the presence marker that Stub.onTransact reads back: 1 followed by the
                // Intent's fields, or a lone 0 for null.
                if ((intent != null)) {
                    _data.writeInt(1);
                    intent.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                call(Stub.TRANSACTION_onSuccess, _data);
            }

            @Override
            public void onFailure(android.content.Intent intent) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                if ((intent != null)) {
                    _data.writeInt(1);
                    intent.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                call(Stub.TRANSACTION_onFailure, _data);
            }

            @Override
            public void onCancel() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(Stub.TRANSACTION_onCancel, _data);
            }

            @Override
            public void onSpeakBegan(java.lang.String content) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // writeString accepts null, and readString on the stub side gives null back.
                _data.writeString(content);
                call(Stub.TRANSACTION_onSpeakBegan, _data);
            }

            @Override
            public void onVoiceMsgProc(android.content.Intent msgIntent) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                if ((msgIntent != null)) {
                    _data.writeInt(1);
                    msgIntent.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                call(Stub.TRANSACTION_onVoiceMsgProc, _data);
            }

            @Override
            public void onSpeakInterrupted() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(Stub.TRANSACTION_onSpeakInterrupted, _data);
            }

            @Override
            public void onSpeakCompleted(int errorCode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(errorCode);
                call(Stub.TRANSACTION_onSpeakCompleted, _data);
            }

            @Override
            public void onSpeakPause() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(Stub.TRANSACTION_onSpeakPause, _data);
            }

            @Override
            public void onFloatViewStartBtnClick() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(Stub.TRANSACTION_onFloatViewStartBtnClick, _data);
            }

            @Override
            public void onPermisionDialogClick(boolean allowed) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // true is sent as 1 and false as 0, matching the non-zero test in Stub.onTransact.
                _data.writeInt(((allowed) ? (1) : (0)));
                call(Stub.TRANSACTION_onPermisionDialogClick, _data);
            }
        }
    }
}
