/*
 * Collects parameters for one named event through chained calls, then sends them with
 * OmegaSDK.trackEvent; OmegaTrackerImpl creates instances through the protected constructor.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import com.didi.payment.base.util.Logger;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {

    private String eventId;

    private Map<String, Object> params = new HashMap<String, Object>();

    protected EventBuilder(String eventId) {
        super();
        this.eventId = eventId;
    }

    public EventBuilder putPmn(String pmn) {
        return put("pmn", pmn);
    }

    public EventBuilder putSe(String se) {
        return put("se", se);
    }

    public EventBuilder put(String key, Object value) {
        // A null key or null value is dropped, so put("pmn", null) leaves the map unchanged.
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    public EventBuilder putBoolean(String key, boolean value) {
        // Booleans are stored as numbers, so putBoolean("ok", true) stores 1.
        params.put(key, value ? 1 : 0);
        return this;
    }

    public EventBuilder putAll(Map<String, Object> map) {
        if (map != null) {
            // Entries are copied without the null filter that put applies.
            params.putAll(map);
        }
        return this;
    }

    public void track() {
        // A null or empty id sends nothing.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        // Only logs the problem; the event is still passed to trackEvent.
        if (!OmegaConfig.IS_INIT) {
            Logger.error(PayTrackerHolder.BASE_NAME, PayTrackerHolder.TRACKER_NAME, "Omega not init.");
        }

        OmegaSDK.trackEvent(eventId, params);
    }
}
