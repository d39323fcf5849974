/*
 * Validates one request and passes it to TsmServiceClient.sendRequest, returning either the
 * client's code or a local negative code. It returns -8 when the app id check fails, and -3 when
 * the request is invalid, the response is null, or building the JSON throws.
 */
package com.unionpay.tsmservice.ipc;

import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.RequestBase.Request;
import com.unionpay.tsmservice.mi.result.ResultBase.Response;

import org.json.JSONObject;

/**
 * 请求任务
 */
final class TsmRequestTask {

    final TsmServiceClient client;

    private final int interfaceId;
    private final String appId;
    private final Request request;
    private final Response response;
    private final ProgressCallback progressCallback;

    public TsmRequestTask(TsmServiceClient client, int interfaceId,
                          String appId, Request request, Response response) {
        this.client = client;
        this.interfaceId = interfaceId;
        this.appId = appId;
        this.request = request;
        this.response = response;
        // This constructor always leaves the progress callback null, so sendRequest receives no
        // progress listener.
        this.progressCallback = null;
    }

    public final int execute() throws RemoteException {
        if (!client.checkAppId(appId)) {
            return -8;
        }
        if (!request.isValid() || response == null) {
            return -3;
        }
        JSONObject params = null;
        JSONObject body = null;
        try {
            body = request.getBody();
            params = request.getParams();
            // interfaceId is added to the params object the request returned. If that object is
            // null, this line throws; the exception is caught and the method returns -3.
            params.put("interfaceId", interfaceId);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
        return client.sendRequest(params, body, response,
                progressCallback);
    }
}
