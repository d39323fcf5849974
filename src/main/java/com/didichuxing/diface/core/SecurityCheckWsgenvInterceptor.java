/*
 * Intercepts each HTTP RPC call, may record event 3001 with the last URL path segment, and then
 * forwards the request unchanged. When the URL before its query contains mask, the event goes to
 * GauzeReporter, and otherwise it goes to CoreReporter.
 */
package com.didichuxing.diface.core;

import com.didichuxing.diface.gauze.report.GauzeReporter;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;
import java.util.HashMap;

/**
 * event拦截，事件埋点
 *
 */
public class SecurityCheckWsgenvInterceptor implements RpcInterceptor {
    @Override
    public RpcResponse intercept(RpcInterceptor.Chain chain) throws IOException {
        return interceptChain(chain);
    }

    public HttpRpcResponse interceptChain(RpcInterceptor.Chain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        return chain.proceed(reportRequest(chain.getRequest()));
    }

    private HttpRpcRequest reportRequest(HttpRpcRequest request) {
        // Reporting errors are caught so they never stop the call, and a URL without ? ends here
        // through the index exception.
        try {
            String url = request.getUrl();
            if (!url.contains("")) {
                String collectUrl = url.substring(0, url.indexOf("?"));
                HashMap<String, Object> extraParams = new HashMap<>();
                extraParams.put("collectUrl", collectUrl.substring(collectUrl.lastIndexOf("/") + 1));
                if (collectUrl.contains("mask")) {
                    GauzeReporter.getInstance().report("3001", extraParams);
                } else {
                    CoreReporter.getInstance().report("3001", extraParams);
                }

            }
        } catch (Throwable ignored) {
        }
        // The same object comes back, so interceptChain forwards the request as is.
        return request;

    }
}
