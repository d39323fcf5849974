/*
 * Passes each HTTP RPC call through an interceptor that may send the last URL path segment to
 * AppealReporter before the call continues. intercept hands off to interceptChain, which reports
 * on the request and then proceeds with the same object, so reporting never alters the call.
 */
package com.didichuxing.diface.appeal;

import com.didichuxing.diface.appeal.internal.AppealReporter;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;
import java.util.HashMap;

public class AppealCheckWsgenvInterceptor implements RpcInterceptor {

    /**
     * The raw chain is passed on unchecked, so it must carry HttpRpcRequest and HttpRpcResponse.
     */
    @Override
    public RpcResponse intercept(RpcInterceptor.Chain chain) throws IOException {
        return interceptChain(chain);
    }

    public HttpRpcResponse interceptChain(RpcInterceptor.Chain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        return chain.proceed(reportRequest(chain.getRequest()));
    }

    // Reports the last path segment of the request URL, then passes the request on unchanged.
    private HttpRpcRequest reportRequest(HttpRpcRequest request) {
        // Any failure here is swallowed, including the index exception from a URL without ?, so
        // the request is still forwarded.
        try {
            String url = request.getUrl();
            if (!url.contains("")) {
                String collectUrl = url.substring(0, url.indexOf("?"));
                HashMap<String, Object> extraParams = new HashMap<>();
                extraParams.put("collectUrl", collectUrl.substring(collectUrl.lastIndexOf("/") + 1));
                AppealReporter.report("", extraParams);
            }
        } catch (Throwable ignored) {
        }
        return request;
    }
}
