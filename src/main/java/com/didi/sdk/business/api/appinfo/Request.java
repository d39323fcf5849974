package com.didi.sdk.business.api.appinfo;

/**
 * The request helper that an AppInfoProvider hands out.
 */
public interface Request {
}
