/*
 * Binder that carries a request's outcome back from the TSM service as ResultListener calls.
 * Inside the same process, asInterface hands back the listener object itself. Across processes it
 * wraps the binder in Proxy, which packs each call into a parcel and transacts it; onTransact on
 * the receiving side unpacks the parcel in the same order and calls the abstract onResult or
 * onError.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * TSM服务回复结果所用的 Binder
 */
public abstract class CallbackStub extends Binder implements ResultListener, IInterface {

    /**
     * Interface token that Proxy writes first and enforceInterface checks; both ends must use the
     * same string or the call is rejected.
     */
    static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmCallback";
    /**
     * Proxy and onTransact must agree on these codes; any other code falls through to Binder's
     * default handling.
     */
    static final int TRANSACTION_ON_RESULT = 1;
    static final int TRANSACTION_ON_ERROR = 2;

    protected CallbackStub() {
        // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find this
        // object directly instead of building a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * 同一进程内给出回调对象本身，否则给出经 binder 转发的代理
     */
    public static ResultListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ResultListener) {
            return (ResultListener) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case TRANSACTION_ON_RESULT:
                data.enforceInterface(DESCRIPTOR);
                // The bundle is read with this class's loader so that parcelable result objects
                // inside it can be rebuilt.
                onResult(data.readBundle(CallbackStub.class.getClassLoader()));
                reply.writeNoException();
                return true;
            case TRANSACTION_ON_ERROR:
                data.enforceInterface(DESCRIPTOR);
                onError(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static final class Proxy implements ResultListener {
        private final IBinder remote;

        Proxy(IBinder binder) {
            remote = binder;
        }

        @Override
        public void onResult(Bundle result) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeBundle(result);
                remote.transact(TRANSACTION_ON_RESULT, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void onError(String errorCode, String errorDesc) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(errorCode);
                data.writeString(errorDesc);
                remote.transact(TRANSACTION_ON_ERROR, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
