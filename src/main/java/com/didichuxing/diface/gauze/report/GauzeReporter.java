/*
 * Passes each mask-detection tracking event and its params unchanged to OmegaSDK.trackEvent,
 * through one shared instance.
 */
package com.didichuxing.diface.gauze.report;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;

/**
 * 口罩检测模块埋点
 */
public class GauzeReporter {

    /**
     * Created eagerly when the class is loaded.
     */
    private static final GauzeReporter INSTANCE = new GauzeReporter();

    public static GauzeReporter getInstance() {
        return INSTANCE;
    }

    public void report(String eventId, HashMap<String, Object> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
