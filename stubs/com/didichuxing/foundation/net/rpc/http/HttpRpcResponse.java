/*
 * Stand-in for the foundation SDK's HTTP response (type only).
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.RpcResponse;

public class HttpRpcResponse implements RpcResponse {
}
