/*
 * Stand-in for the analytics SDK's static facade: an event id with its attributes goes to the
 * same in-memory store as Omega.trackEvent.
 */
package com.didichuxing.omega.sdk.init;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public final class OmegaSDK {

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Event event = Omega.newEvent(eventId);
        event.putAllAttrs(attrs);
        Omega.trackEvent(event);
    }
}
