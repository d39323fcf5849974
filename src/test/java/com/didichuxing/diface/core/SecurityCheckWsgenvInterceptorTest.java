/*
 * Checks that SecurityCheckWsgenvInterceptor, for a mask-check URL, hands the chain's request to
 * proceed and returns whatever proceed returns. The Chain is built by hand: it records what
 * proceed receives and answers with one fixed response.
 */
package com.didichuxing.diface.core;

import static org.junit.Assert.assertSame;

import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import org.junit.Test;

public class SecurityCheckWsgenvInterceptorTest {

    @Test
    public void handsTheRequestOnAndReturnsTheResponse() throws Exception {
        HttpRpcRequest request = new HttpRpcRequest("https://face.example/a/mask/check?x=1");
        HttpRpcResponse response = new HttpRpcResponse();
        // Holder array, because the anonymous Chain cannot assign a captured local directly.
        HttpRpcRequest[] passed = new HttpRpcRequest[1];
        RpcInterceptor.Chain<HttpRpcRequest, HttpRpcResponse> chain = new RpcInterceptor.Chain<>() {
            public HttpRpcRequest getRequest() {
                return request;
            }

            public HttpRpcResponse proceed(HttpRpcRequest r) {
                passed[0] = r;
                return response;
            }
        };
        assertSame(response, new SecurityCheckWsgenvInterceptor().intercept(chain));
        // The same request object must arrive at proceed, not a copy or a rewritten request.
        assertSame(request, passed[0]);
    }
}
