/*
 * Stand-in for the foundation SDK's RPC response type.
 */
package com.didichuxing.foundation.rpc;

public interface RpcResponse {
}
