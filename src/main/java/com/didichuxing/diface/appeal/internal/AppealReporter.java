/*
 * Passes an appeal-module event id and its params straight to OmegaSDK.trackEvent.
 */
package com.didichuxing.diface.appeal.internal;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;

/**
 * 申诉模块埋点
 */
public class AppealReporter {

    public static void report(String eventId, HashMap<String, Object> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
