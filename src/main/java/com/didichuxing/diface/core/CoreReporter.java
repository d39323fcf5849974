/*
 * Passes each face-core tracking event and its params unchanged to OmegaSDK.trackEvent, through
 * one shared instance.
 */
package com.didichuxing.diface.core;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;

/**
 * 人脸核心模块埋点
 */
public class CoreReporter {

    /**
     * Created eagerly when the class is loaded.
     */
    private static final CoreReporter INSTANCE = new CoreReporter();

    public static CoreReporter getInstance() {
        return INSTANCE;
    }

    public void report(String eventId, HashMap<String, Object> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
