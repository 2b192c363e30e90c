/*
 * Defines a binder interface with two calls that switch night mode on or off, one of them with
 * animation, and the code that carries those calls between processes. A caller wraps an IBinder
 * with Stub.asInterface. A binder in the same process is returned directly; any other is wrapped
 * in a Proxy that writes the interface token and the flag as 1 or 0 into a Parcel and transacts.
 * On the receiving side, Stub.onTransact checks the token, reads the int back and calls the
 * matching method. Default is a do-nothing implementation.
 */
package com.meizu.flyme.sdkstage.nightmode;

public interface INightModeService extends android.os.IInterface {


    void setNightModeState(boolean enable) throws android.os.RemoteException;

    void setNightModeStateWithAnimation(boolean isEnableNightMode) throws android.os.RemoteException;


    /**
     * Receiving side: a subclass supplies the two methods, and incoming transactions reach them
     * through onTransact.
     */
    abstract class Stub extends android.os.Binder implements INightModeService {
        /**
         * Proxy writes this token and onTransact checks it with enforceInterface, which throws
         * SecurityException on a mismatch, so both ends must use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.meizu.flyme.sdkstage.nightmode.INightModeService";


        /**
         * The codes are FIRST_CALL_TRANSACTION and the one after it; their order fixes the wire
         * protocol, so both ends must agree on it.
         */
        static final int TRANSACTION_setNightModeState = android.os.IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_setNightModeStateWithAnimation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        public Stub() {
            // Registers this object so queryLocalInterface on its own binder returns it.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.meizu.flyme.sdkstage.nightmode.INightModeService interface,
         * generating a proxy if needed.
         */
        public static INightModeService asInterface(
                android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Returns non-null only for a binder living in this process, so calls within one
            // process skip parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof INightModeService))) {
                return ((INightModeService) iin);
            }
            return new INightModeService.Stub.Proxy(obj);
        }

        public static INightModeService getDefaultImpl() {
            return INightModeService.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Can succeed only once: set(A) returns true, a later set(B) throws IllegalStateException,
         * and set(null) before any set returns false and leaves the default unset.
         */
        public static boolean setDefaultImpl(INightModeService impl) {
            if (INightModeService.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                INightModeService.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers a descriptor query with the interface name, without checking a token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setNightModeState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Any nonzero int reads as true, matching the 1 or 0 written by Proxy.
                    _arg0 = (0 != data.readInt());
                    this.setNightModeState(_arg0);
                    // Writes the success marker that Proxy's readException expects.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setNightModeStateWithAnimation: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.setNightModeStateWithAnimation(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Other codes fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Caller-side wrapper that turns each method call into a synchronous transaction on the
         * remote binder.
         */
        private static class Proxy implements INightModeService {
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


            @Override
            public void setNightModeState(boolean enable) throws android.os.RemoteException {
                // Both parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((enable) ? (1) : (0)));
                    // Flag 0 makes the call wait for the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setNightModeState, _data, _reply, 0);
                    // A false status means the remote did not handle the code; the default
                    // implementation then takes the call, and readException is skipped.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setNightModeState(enable);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setNightModeStateWithAnimation(boolean isEnableNightMode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isEnableNightMode) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setNightModeStateWithAnimation, _data, _reply, 0);
                    // Same fallback as in setNightModeState when the remote does not handle the
                    // code.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setNightModeStateWithAnimation(isEnableNightMode);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A single static value shared by every Proxy and set through setDefaultImpl.
             */
            public static INightModeService sDefaultImpl;
        }
    }

    /**
     * Default implementation that does nothing.
     */
    class Default implements INightModeService {
        /**
         * Default has no binder behind it, so asBinder returns null and both setters do nothing.
         */
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void setNightModeState(boolean enable) throws android.os.RemoteException {
        }

        @Override
        public void setNightModeStateWithAnimation(boolean isEnableNightMode) throws android.os.RemoteException {
        }
    }
}
