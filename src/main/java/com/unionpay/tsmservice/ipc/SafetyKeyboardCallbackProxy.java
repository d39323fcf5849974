/*
 * Client-side binder proxy that turns each SafetyKeyboardCallback method into one transaction on
 * the remote binder. Every call obtains two Parcels, writes the interface token and any arguments,
 * transacts synchronously, and recycles both Parcels in finally. The transaction codes are onShow
 * 1, onHide 2, onInputLength 3, onKeyboardMoved 4 and onDismiss 5. These codes and the token must
 * match what the receiving side expects.
 */
package com.unionpay.tsmservice.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class SafetyKeyboardCallbackProxy implements SafetyKeyboardCallback {
    private IBinder remote;
    public static SafetyKeyboardCallback defaultImpl;

    SafetyKeyboardCallbackProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onDismiss() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must equal the descriptor that the remote stub checks before it reads any
            // arguments.
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
            // If transact reports the code as unhandled and a default implementation exists, the
            // event goes to that implementation locally; otherwise readException rethrows any
            // exception written by the remote side.
            if (remote.transact(5, data, reply, 0) || SafetyKeyboardCallbackDefaults.getDefaultImpl() == null) {
                reply.readException();
            } else {
                SafetyKeyboardCallbackDefaults.getDefaultImpl().onDismiss();
            }
        } finally {
            // Recycling in finally returns both Parcels to the pool even when readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onHide() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
            if (remote.transact(2, data, reply, 0) || SafetyKeyboardCallbackDefaults.getDefaultImpl() == null) {
                reply.readException();
            } else {
                SafetyKeyboardCallbackDefaults.getDefaultImpl().onHide();
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onShow() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
            if (remote.transact(1, data, reply, 0) || SafetyKeyboardCallbackDefaults.getDefaultImpl() == null) {
                reply.readException();
            } else {
                SafetyKeyboardCallbackDefaults.getDefaultImpl().onShow();
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onKeyboardMoved(float left, float top) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
            // Left is written before top, and the receiving side must read them in that order.
            data.writeFloat(left);
            data.writeFloat(top);
            if (remote.transact(4, data, reply, 0) || SafetyKeyboardCallbackDefaults.getDefaultImpl() == null) {
                reply.readException();
            } else {
                SafetyKeyboardCallbackDefaults.getDefaultImpl().onKeyboardMoved(left, top);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onInputLength(int length) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
            // The length is sent as a plain int with no range check.
            data.writeInt(length);
            if (remote.transact(3, data, reply, 0) || SafetyKeyboardCallbackDefaults.getDefaultImpl() == null) {
                reply.readException();
            } else {
                SafetyKeyboardCallbackDefaults.getDefaultImpl().onInputLength(length);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
