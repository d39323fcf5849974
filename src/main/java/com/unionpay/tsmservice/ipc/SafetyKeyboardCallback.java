/*
 * Binder interface through which the TSM service reports safety keyboard events: shown, hidden,
 * dismissed, moved to a position, and the current input length.
 */
package com.unionpay.tsmservice.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * TSM服务内部安全键盘回调
 */
public interface SafetyKeyboardCallback extends IInterface {
    void onDismiss() throws RemoteException;

    void onHide() throws RemoteException;

    void onShow() throws RemoteException;

    void onKeyboardMoved(float left, float top) throws RemoteException;

    void onInputLength(int length) throws RemoteException;
}
