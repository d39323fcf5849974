/*
 * Sends an analytics event through OmegaSDK, adding order fields from the shared pay params when
 * those are set.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class Analytics {

    public static void track(String eventId) {
        track(eventId, null);
    }

    public static void track(String eventId, Map<String, Object> params) {
        UniversalPayParams payParams = PayParamsHolder.INSTANCE.getPayParams();
        if (payParams != null) {
            // Without pay params a null map reaches OmegaSDK as null; with them, a caller's map is
            // modified in place and these five keys are overwritten.
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(AnalyticsConstants.ParamKeys.businessId, payParams.bid);
            params.put(AnalyticsConstants.ParamKeys.orderId, payParams.oid);
            params.put(AnalyticsConstants.ParamKeys.orderStatus, payParams.orderStatus);
            params.put(AnalyticsConstants.ParamKeys.carLevel, payParams.carLevel);
            // Prepay orders report source 1 instead of payParams.source.
            params.put(AnalyticsConstants.ParamKeys.source, payParams.isPrepay ? 1 : payParams.source);
        }
        OmegaSDK.trackEvent(eventId, params);
    }

}
