package com.unionpay.tsmservice.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 服务连接处理
 */
final class ServiceConnectionHandler implements ServiceConnection {

    final TsmServiceClient service;

    ServiceConnectionHandler(TsmServiceClient client) {
        service = client;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name,
                                                      IBinder response) {
        service.connected = true;
        service.tsmService = TsmServiceStub.asInterface(response);
        service.handler.sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        service.connected = false;
        service.tsmService = null;
        service.handler.sendEmptyMessage(1);
    }
}
