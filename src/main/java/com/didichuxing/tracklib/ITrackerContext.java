/*
 * Two getters the host app implements to hand over its key and secret.
 */
package com.didichuxing.tracklib;

/**
 * 接入方提供的鉴权信息。
 */
public interface ITrackerContext {

    String getAppKey();

    String getAppSecret();
}
