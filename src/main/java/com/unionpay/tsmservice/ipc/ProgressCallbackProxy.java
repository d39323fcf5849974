/*
 * Client-side binder proxy that forwards progress values to a remote callback using transaction
 * code 1.
 */
package com.unionpay.tsmservice.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class ProgressCallbackProxy implements ProgressCallback {
    private IBinder remote;
    public static ProgressCallback defaultImpl;

    ProgressCallbackProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onProgress(int progress) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmProgressCallback");
            data.writeInt(progress);
            // transact returns false when the remote side did not handle the code. Only then, if a
            // default implementation is registered, does the call run locally; otherwise
            // readException rethrows any exception the remote side wrote.
            if (remote.transact(1, data, reply, 0) || ProgressCallbackDefaults.getDefaultImpl() == null) {
                reply.readException();
            } else {
                ProgressCallbackDefaults.getDefaultImpl().onProgress(progress);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
