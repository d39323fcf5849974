/*
 * Stand-in for the foundation SDK's RPC service type and its nested callback type (types only).
 */
package com.didichuxing.foundation.rpc;

public interface RpcService {

    interface Callback {
    }
}
