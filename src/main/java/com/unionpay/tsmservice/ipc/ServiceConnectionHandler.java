/*
 * Records the binder connection state on the TsmServiceClient and notifies its handler, posting
 * message 0 on connect and message 1 on disconnect.
 */
package com.unionpay.tsmservice.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 服务连接处理
 */
final class ServiceConnectionHandler implements ServiceConnection {

    final TsmServiceClient client;

    ServiceConnectionHandler(TsmServiceClient client) {
        this.client = client;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name,
                                                      IBinder service) {
        // The flag and the service are set before the message is posted, so the handler sees the
        // new interface when it runs.
        client.connected = true;
        client.tsmService = TsmServiceStub.asInterface(service);
        client.handler.sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        client.connected = false;
        client.tsmService = null;
        client.handler.sendEmptyMessage(1);
    }
}
