package com.didi.sdk.business.api.fiftyalydrts;

/**
 * The request helper that an AppInfoProvider hands out.
 */
public interface Request {
}
