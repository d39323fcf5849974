package com.didi.sdk.business.core.carstatus.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the driver is online (出车) or offline (收车). Each change is told to the registered
 * listeners, with whether the driver set it by hand.
 */
public final class OnlineStateBusinessService {

    public interface OnlineStateListener {
        void onOnlineStateChanged(boolean isOnline, boolean triggeredBySetOnline);
    }

    private static final OnlineStateBusinessService INSTANCE = new OnlineStateBusinessService();

    private final List<OnlineStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean online;

    private OnlineStateBusinessService() {
    }

    public static OnlineStateBusinessService getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean isOnline, boolean triggeredBySetOnline) {
        if (online == isOnline) {
            return;
        }
        online = isOnline;
        for (OnlineStateListener listener : listeners) {
            listener.onOnlineStateChanged(isOnline, triggeredBySetOnline);
        }
    }

    public void registerOnlineStateListener(OnlineStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterOnlineStateListener(OnlineStateListener listener) {
        listeners.remove(listener);
    }
}
