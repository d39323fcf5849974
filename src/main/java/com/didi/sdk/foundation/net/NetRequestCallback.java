package com.didi.sdk.foundation.net;

/**
 * Answer of a net request: the parsed response, or an error with the response's head when the
 * server gave one.
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String reqId, T response);

    /**
     * @param respBase null when the answer could not be read
     */
    void onReceiveError(String reqId, BaseNetResponse respBase);
}
