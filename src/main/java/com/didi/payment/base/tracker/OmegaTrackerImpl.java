/*
 * Implements TrackerApi on top of EventBuilder: track builds an event, copies every param and
 * sends it, while newEvent and createTracker return new objects on each call.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import java.util.Map;

class OmegaTrackerImpl implements TrackerApi {

    /**
     * log tag
     */
    private final static String OMEGA_TAG = "PayOmegaTracker";

    @Override
    public void track(String eventId, Map<String, Object> params) {
        // A null map skips the event, whereas EventBuilder alone would send it with no params.
        if (!TextUtils.isEmpty(eventId) && params != null) {
            newEvent(eventId).putAll(params).track();
        }
    }

    @Override
    public TrackerSession createTracker(String name, String url, String pkg) {
        return new TrackerSession(name, url, pkg);
    }

    @Override
    public EventBuilder newEvent(String eventId) {
        return new EventBuilder(eventId);
    }
}
