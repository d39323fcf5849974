package com.didi.sdk.business.api.push;

/**
 * Listens to one kind of push of the DMC channel. Registered with DmcDiPushManager, it gets the
 * payload of each push of its key.
 */
public interface DmcDiPushListener<T> {

    /**
     * The push this listener is for.
     */
    String getPushKey();

    /**
     * The raw payload as T; null when the payload is missing or cannot be read.
     */
    T convert(String payload);

    /**
     * data is null when convert gave null.
     */
    void onReceive(T data);
}
