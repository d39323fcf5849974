package com.unionpay.tsmservice.ipc;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * 请求结果监听器
 */
public interface ResultListener {

    /**
     * 请求成功时回调，结果在 "result" 中
     */
    void onResult(Bundle result) throws RemoteException;

    /**
     * 请求失败时回调
     */
    void onError(String errorCode, String errorDesc) throws RemoteException;
}
