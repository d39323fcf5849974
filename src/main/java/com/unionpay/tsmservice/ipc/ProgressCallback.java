/*
 * Binder interface the TSM service uses to report a request's progress.
 */
package com.unionpay.tsmservice.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * TSM服务的进度回调
 */
public interface ProgressCallback extends IInterface {
    void onProgress(int progress) throws RemoteException;
}
