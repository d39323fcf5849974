/*
 * Tracking entry points: send an event at once, start a session, or build an event step by step.
 */
package com.didi.payment.base.tracker;

import java.util.Map;

public interface TrackerApi {

    void track(String eventId, Map<String, Object> params);

    TrackerSession createTracker(String name, String url, String pkg);

    EventBuilder newEvent(String eventId);
}
