/*
 * Stand-in for the foundation SDK's HTTP request: its URL.
 */
package com.didichuxing.foundation.net.rpc.http;

public class HttpRpcRequest {

    private final String url;

    public HttpRpcRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
