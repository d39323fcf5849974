/*
 * Binder base for the TSM service's single call, sendRequest. A service extends this class and
 * implements sendRequest. A client turns the service's IBinder into a TsmService with asInterface,
 * getting the object itself in the same process or a Proxy otherwise. Proxy writes the token, two
 * strings and two binders, and onTransact reads them back in that order before writing the int
 * result.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * TSM服务的 Binder 接口，服务端继承它实现 TsmService
 */
public abstract class TsmServiceStub extends Binder implements TsmService {

    static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmService";
    static final int TRANSACTION_SEND_REQUEST = 1;

    protected TsmServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * 同一进程内给出服务对象本身，否则给出经 binder 转发的代理
     */
    public static TsmService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A hit here means the binder was created in this process, so the call skips parceling.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof TsmService) {
            return (TsmService) local;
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
        if (code == TRANSACTION_SEND_REQUEST) {
            data.enforceInterface(DESCRIPTOR);
            // The read order must match Proxy's write order: params, body, callback binder,
            // progress binder.
            int result = sendRequest(data.readString(), data.readString(),
                    data.readStrongBinder(), data.readStrongBinder());
            reply.writeNoException();
            // The no-exception marker goes before the int, matching readException followed by
            // readInt in Proxy.
            reply.writeInt(result);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    private static final class Proxy implements TsmService {
        private final IBinder remote;

        Proxy(IBinder binder) {
            remote = binder;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public int sendRequest(String params, String body, IBinder callback, IBinder progress)
                throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(params);
                data.writeString(body);
                data.writeStrongBinder(callback);
                data.writeStrongBinder(progress);
                // Flag 0 makes the call wait for the reply, so the acceptance code comes back
                // directly.
                remote.transact(TRANSACTION_SEND_REQUEST, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
