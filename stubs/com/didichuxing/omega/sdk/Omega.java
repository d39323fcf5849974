/*
 * Stand-in for the analytics SDK's event entry. Nothing is uploaded: each tracked event is kept in
 * memory, where tests read it, and logged.
 */
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.List;

public final class Omega {

    private static final String TAG = "Omega";

    private static final List<Event> TRACKED = new ArrayList<>();

    private Omega() {
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
        synchronized (TRACKED) {
            TRACKED.add(event);
        }
        Log.i(TAG, event.getEventId() + " " + event.getAllAttrs());
    }

    /**
     * The events tracked so far, oldest first.
     */
    public static List<Event> getTrackedEvents() {
        synchronized (TRACKED) {
            return new ArrayList<>(TRACKED);
        }
    }

    public static void clearTrackedEvents() {
        synchronized (TRACKED) {
            TRACKED.clear();
        }
    }
}
