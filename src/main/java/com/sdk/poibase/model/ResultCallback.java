package com.sdk.poibase.model;

/**
 * 异步结果回调。
 */
public interface ResultCallback<T> {
}
