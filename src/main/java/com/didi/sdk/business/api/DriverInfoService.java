package com.didi.sdk.business.api;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver signed in on this phone. A driver with a uid is logged in; each change of that state
 * is told to the registered listeners.
 */
public final class DriverInfoService {

    public interface LoginStateListener {
        void onLoginStateChanged(boolean isLogin);
    }

    private static final DriverInfoService INSTANCE = new DriverInfoService();

    private final List<LoginStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String uid;

    private DriverInfoService() {
    }

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return uid;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(uid);
    }

    /**
     * Null or empty logs the driver out.
     */
    public void setUid(String uid) {
        boolean wasLogin = isLogin();
        this.uid = uid;
        boolean isLogin = isLogin();
        if (wasLogin != isLogin) {
            for (LoginStateListener listener : listeners) {
                listener.onLoginStateChanged(isLogin);
            }
        }
    }

    public void registerLoginStateListener(LoginStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterLoginStateListener(LoginStateListener listener) {
        listeners.remove(listener);
    }
}
