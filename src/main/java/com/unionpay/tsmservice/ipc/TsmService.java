package com.unionpay.tsmservice.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 手机上的TSM服务
 */
public interface TsmService extends IInterface {

    /**
     * 发送请求（params 带 interfaceId，body 为业务数据，均为 JSON），结果经 callback
     * （一个 CallbackStub）回复，进度经 progress（一个 ProgressCallback，可为空）回复。
     * 返回 0 表示已受理
     */
    int sendRequest(String params, String body, IBinder callback, IBinder progress)
            throws RemoteException;
}
