package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.annotation.Impl;

/**
 * <h1>AppInfoProvider</h1>
 * <p>
 * 应用信息提供者接口
 * </p>
 */
@Impl
public interface AppInfoProvider {
    
    /**
     * 获取应用配置
     */
    AppConfig getAppConfig();
    
    /**
     * 是否调试模式
     */
    boolean isDebug();
    
    /**
     * 获取设备ID
     */
    String getDeviceId();
    
    /**
     * 获取渠道
     */
    String getChannel();
    
    /**
     * 获取版本号
     */
    int getVersionCode();
    
    /**
     * 获取版本名称
     */
    String getVersionName();
    
    /**
     * 获取包名
     */
    String getPackageName();
    
    /**
     * 获取语言
     */
    String getLocale();
    
    /**
     * 获取 SDK 版本
     */
    int getSdkVersion();
    
    /**
     * 获取会话ID
     */
    String getSessionId();
    
    /**
     * 获取Token
     */
    String getToken();
    
    /**
     * 获取用户ID
     */
    String getUserId();
    
    /**
     * 获取当前城市ID
     */
    String getCityId();
    
    /**
     * 获取当前订单ID
     */
    String getOrderId();
    
    /**
     * 获取当前位置（经度）
     */
    double getLongitude();
    
    /**
     * 获取当前位置（纬度）
     */
    double getLatitude();
    
    /**
     * 获取 Context
     */
    Context getContext();
    
    /**
     * 获取当前活跃的 Activity
     */
    android.app.Activity getCurrentActivity();
    
    /**
     * 获取顶层 Activity
     */
    android.app.Activity getTopActivity();
    
    /**
     * 获取请求实例
     */
    Request getRequest();
}
