/*
 * Client side of the TSM service connection. bind sends an intent restricted to the service's
 * package, and the connection object passed to bindService holds the link. Requests go out through
 * sendRequest only while the volatile connected flag is set and a TsmService is present.
 * Connection changes reach registered listeners on the main thread as handler messages 0 and 1.
 */
package com.unionpay.tsmservice.ipc;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.data.DataKeys;
import com.unionpay.tsmservice.mi.request.RequestBase.Request;
import com.unionpay.tsmservice.mi.result.ResultBase.Response;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TSM服务客户端：绑定手机上的TSM服务，向它发送请求
 */
public class TsmServiceClient {

    static final String ACTION_TSM_SERVICE = "com.miui.tsmclient.action.TSM_SERVICE";

    /**
     * Copy-on-write, so a listener can be added while the handler is walking the list.
     */
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    volatile boolean connected;
    volatile TsmService tsmService;
    // 消息 0 连上服务，1 断开连接
    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        for (ConnectionListener listener : connectionListeners) {
            if (msg.what == 0) {
                listener.onConnected();
            } else if (msg.what == 1) {
                listener.onDisconnected();
            }
        }
        return true;
    });

    private final Context context;
    private final AppID appId;
    private final ServiceConnectionHandler connection = new ServiceConnectionHandler(this);

    public TsmServiceClient(Context context, AppID appId) {
        // Keeping the application context means the binding is not tied to the caller's activity.
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    /**
     * 绑定TSM服务，连上后回调 ConnectionListener.onConnected
     */
    public boolean bind() {
        Intent intent = new Intent(ACTION_TSM_SERVICE).setPackage(DataKeys.tsmClientPackageName);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 校验手机号；返回 -8 AppID不符，-3 请求无效，-1 未连接，否则为服务的受理码
     */
    public int checkPhoneNumber(String appId, Request request, Response response)
            throws RemoteException {
        return new TsmRequestTask(this, DataKeys.code1001, appId, request, response).execute();
    }

    /**
     * 查询优惠信息；返回 -8 AppID不符，-3 请求无效，-1 未连接，否则为服务的受理码
     */
    public int queryPromotion(String appId, Request request, Response response)
            throws RemoteException {
        return new TsmRequestTask(this, DataKeys.code1002, appId, request, response).execute();
    }

    boolean checkAppId(String appId) {
        // A null or differing id is rejected; the comparison is against the id of the AppID given
        // at construction.
        return appId != null && appId.equals(this.appId.getAppId());
    }

    /**
     * 把请求交给服务，结果按 params 中的 interfaceId 解析后交给 response；
     * 返回服务的受理码，未连接时返回 -1
     */
    int sendRequest(JSONObject params, JSONObject body, Response response,
                    ProgressCallback progress) throws RemoteException {
        // The volatile field is read once, so the null check and the call below use the same
        // service object.
        TsmService service = tsmService;
        if (!connected || service == null) {
            return -1;
        }
        // optInt yields 0 when params has no interfaceId; the callback receives whatever value is
        // present.
        ResultDispatchCallback callback = new ResultDispatchCallback(this, response,
                params.optInt("interfaceId"));
        // A missing progress callback is sent as a null binder.
        return service.sendRequest(params.toString(), body.toString(), callback,
                progress == null ? null : progress.asBinder());
    }
}
