/*
 * Declares the contract of a messaging service, marked with @Impl so an implementation can be
 * supplied through the foundation SPI. It groups lifecycle calls (init, start, connect, pause,
 * resume, stop, release, reset), registration pairs for listeners, observers, tasks, push
 * listeners and broadcast receivers, and send methods that take an int command code or a MsgType
 * together with a BinaryMsg, a Wire Message or raw bytes, each returning a BigInteger message ID.
 * No order of lifecycle calls is declared here, so that rule belongs to the implementation.
 */
package com.didi.sdk.business.api.fiftyousnb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.spi.annotation.Impl;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * <h1>MessageService</h1>
 * <p>
 * 消息服务接口
 * </p>
 */
@Impl
public interface MessageService {
    
    /**
     * 启动服务
     */
    void start();

    /**
     * 释放服务
     */
    void release();
    
    /**
     * 获取AppInfo
     * 
     * @return AppInfo
     */
    AppInfo getAppInfo();
    
    /**
     * 设置AppInfo
     * 
     * @param appInfo AppInfo
     */
    void setAppInfo(AppInfo appInfo);
    
    /**
     * 添加消息监听器
     * 
     * @param listener 监听器
     */
    void addListener(Listener listener);
    
    /**
     * 移除消息监听器
     * 
     * @param listener 监听器
     */
    void removeListener(Listener listener);
    
    /**
     * 发送消息（BinaryMsg）
     * 
     * @param cmdCode 消息命令码
     * @param message 消息对象
     * @return 消息ID
     */
    BigInteger sendMessage(int cmdCode, BinaryMsg message);
    
    /**
     * 发送消息（WIRE框架Protobuf消息）
     * 
     * @param cmdCode 消息命令码
     * @param message WIRE框架生成的Protobuf消息对象
     * @return 消息ID
     */
    BigInteger sendMessage(int cmdCode, Message message);
    
    /**
     * 发送消息（字节数组）
     * 
     * @param cmdCode 消息命令码
     * @param data 消息数据（字节数组）
     * @return 消息ID
     */
    BigInteger sendBytes(int cmdCode, byte[] data);
    
    /**
     * 发送消息（枚举消息类型）
     * 
     * @param msgType 消息类型枚举
     * @param message WIRE框架生成的Protobuf消息对象
     * @return 消息ID
     */
    BigInteger sendMessage(MsgType msgType, Message message);
    
    /**
     * 添加任务
     * 
     * @param task 任务
     */
    void addTask(Task<?> task);
    
    /**
     * 移除任务
     * 
     * @param task 任务
     */
    void removeTask(Task<?> task);
    
    /**
     * MessageObserver has its own add and remove pair, separate from the Listener pair above.
     */
    void addObserver(MessageObserver observer);
    
    void removeObserver(MessageObserver observer);
    
    /**
     * Push listeners come in two distinct types, DPushListener and TPushListener, each with its
     * own add and remove pair instead of sharing the Listener type.
     */
    void addDPushListener(DPushListener listener);
    
    void removeDPushListener(DPushListener listener);
    
    void addTPushListener(TPushListener listener);
    
    void removeTPushListener(TPushListener listener);
    
    /**
     * Only the receiver is passed, with no IntentFilter, so which broadcasts it receives is
     * decided by the implementation.
     */
    void registerReceiver(BroadcastReceiver receiver);
    
    void unregisterReceiver(BroadcastReceiver receiver);
    
    void handleIntent(Intent intent);
    
    /**
     * The Context is supplied on each call rather than taken from the service.
     */
    String getString(Context context, String key);
    
    void setToken(String token);
    
    void setEnabled(boolean enabled);
    
    void setDebugMode(boolean debugMode);
    
    /**
     * Connected, started and enabled are three separate queries, and the interface declares no
     * relation between them.
     */
    boolean isConnected();
    
    boolean isStarted();
    
    boolean isEnabled();
    
    void stop();
    
    void connect();
    
    void disconnect();
    
    void reconnect();
    
    void pause();
    
    void resume();
    
    void init();
    
    void reset();
    
    /**
     * 命令码常量
     */
    interface MsgCode {
        /**
         * Int values of the same type as the cmdCode parameter of sendMessage and sendBytes; each
         * name ends in its own value and the entries run in ascending order, so a new code should
         * keep both of those rules.
         */
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_13 = 13;
        int CODE_22 = 22;
        int CODE_35 = 35;
        int CODE_54 = 54;
        int CODE_111 = 111;
        int CODE_202 = 202;
        int CODE_301 = 301;
        int CODE_303 = 303;
        int CODE_2000 = 2000;
        int CODE_2001 = 2001;
        int CODE_2002 = 2002;
        int CODE_2050 = 2050;
        int CODE_2051 = 2051;
        int CODE_2060 = 2060;
        int CODE_2070 = 2070;
        int CODE_2071 = 2071;
        int CODE_2072 = 2072;
        int CODE_2073 = 2073;
        int CODE_2074 = 2074;
        int CODE_2075 = 2075;
        int CODE_2076 = 2076;
        int CODE_2089 = 2089;
    }
    
}
