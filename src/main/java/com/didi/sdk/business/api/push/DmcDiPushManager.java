package com.didi.sdk.business.api.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the DMC push listeners and hands each arriving push to those registered for its key.
 */
public final class DmcDiPushManager {

    private static final DmcDiPushManager INSTANCE = new DmcDiPushManager();

    private final List<DmcDiPushListener<?>> listeners = new CopyOnWriteArrayList<>();

    private DmcDiPushManager() {
    }

    public static DmcDiPushManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null listener, or one already registered, is ignored.
     */
    public void registerDmcDiPushListener(DmcDiPushListener<?> listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterDmcDiPushListener(DmcDiPushListener<?> listener) {
        listeners.remove(listener);
    }

    /**
     * A push arrived: each listener of pushKey converts the payload and receives it, in the order
     * they were registered.
     */
    public void onPushReceived(String pushKey, String payload) {
        for (DmcDiPushListener<?> listener : listeners) {
            if (listener.getPushKey().equals(pushKey)) {
                deliver(listener, payload);
            }
        }
    }

    private static <T> void deliver(DmcDiPushListener<T> listener, String payload) {
        listener.onReceive(listener.convert(payload));
    }
}
