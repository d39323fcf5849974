/*
 * Stand-in for the foundation SDK's RPC interceptor: it sees a call's request through the chain
 * and hands it on.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcInterceptor<Req, Res extends RpcResponse> {

    Res intercept(Chain<Req, Res> chain) throws IOException;

    interface Chain<Req, Res extends RpcResponse> {

        Req getRequest();

        /**
         * Hands the request on to the rest of the chain and returns its response.
         */
        Res proceed(Req request) throws IOException;
    }
}
