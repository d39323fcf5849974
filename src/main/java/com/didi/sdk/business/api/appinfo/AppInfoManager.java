/*
 * Gives the rest of the SDK one process-wide access point for app, user, location and Android
 * context data by forwarding each getter to a provider implementation looked up through the
 * foundation ServiceLoader. The lookup runs once, when the singleton is first created, and its
 * result is kept in a final field. Each getter checks that provider for null and returns null,
 * false, 0 or 0.0 instead of throwing, so callers must handle those defaults.
 */
package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * AppInfoManager
 * <p>
 * AppInfo 管理器（单例）
 * </p>
 */
public final class AppInfoManager implements AppInfoProvider {
    
    /**
     * Assigned only in the constructor and never changed afterwards; it may be null, which is why
     * every method below checks it before delegating.
     */
    private final AppInfoProvider delegate;
    
    private AppInfoManager() {
        this.delegate = ServiceLoader.load(AppInfoProvider.class)
                .get();
    }
    
    /**
     * The JVM initializes this holder, and so runs the private constructor, only on the first
     * getInstance call, and class initialization guarantees that happens once even under
     * concurrent calls.
     */
    private static final class SingletonHolder {
        static final AppInfoManager INSTANCE = new AppInfoManager();
    }
    
    public static AppInfoManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    @Override
    public AppConfig getAppConfig() {
        return delegate != null ? delegate.getAppConfig() : null;
    }
    
    @Override
    public boolean isDebug() {
        // With no provider the && short-circuits to false, so debug behaviour is off by default.
        return delegate != null && delegate.isDebug();
    }
    
    @Override
    public String getDeviceId() {
        return delegate != null ? delegate.getDeviceId() : null;
    }
    
    @Override
    public String getChannel() {
        return delegate != null ? delegate.getChannel() : null;
    }
    
    @Override
    public int getVersionCode() {
        return delegate != null ? delegate.getVersionCode() : 0;
    }
    
    @Override
    public String getVersionName() {
        return delegate != null ? delegate.getVersionName() : null;
    }
    
    @Override
    public String getPackageName() {
        return delegate != null ? delegate.getPackageName() : null;
    }
    
    @Override
    public String getLocale() {
        return delegate != null ? delegate.getLocale() : null;
    }
    
    @Override
    public int getSdkVersion() {
        return delegate != null ? delegate.getSdkVersion() : 0;
    }
    
    @Override
    public String getSessionId() {
        return delegate != null ? delegate.getSessionId() : null;
    }
    
    @Override
    public String getToken() {
        return delegate != null ? delegate.getToken() : null;
    }
    
    @Override
    public String getUserId() {
        return delegate != null ? delegate.getUserId() : null;
    }
    
    @Override
    public String getCityId() {
        return delegate != null ? delegate.getCityId() : null;
    }
    
    @Override
    public String getOrderId() {
        return delegate != null ? delegate.getOrderId() : null;
    }
    
    @Override
    public double getLongitude() {
        // A missing provider yields 0.0 here and in getLatitude, which callers cannot tell apart
        // from a real coordinate of zero.
        return delegate != null ? delegate.getLongitude() : 0.0;
    }
    
    @Override
    public double getLatitude() {
        return delegate != null ? delegate.getLatitude() : 0.0;
    }
    
    @Override
    public Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }
    
    @Override
    public Activity getCurrentActivity() {
        return delegate != null ? delegate.getCurrentActivity() : null;
    }
    
    @Override
    public Activity getTopActivity() {
        return delegate != null ? delegate.getTopActivity() : null;
    }
    
    @Override
    public Request getRequest() {
        return delegate != null ? delegate.getRequest() : null;
    }
}
