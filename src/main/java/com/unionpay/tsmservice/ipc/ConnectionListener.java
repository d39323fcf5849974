package com.unionpay.tsmservice.ipc;

/**
 * 服务连接状态变化监听器
 */
public interface ConnectionListener {

    /**
     * 连接上服务时回调
     */
    void onConnected();

    /**
     * 断开连接时回调
     */
    void onDisconnected();
}
