/*
 * Routes tracking events to listeners kept in a static concurrent map keyed by tracker name;
 * dispatch looks the key up and calls the listener synchronously, doing nothing when none is
 * registered.
 */
package com.didi.mait.sdk.tracking;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventDispatcher {
    private static Map<String, EventListener> listeners = new ConcurrentHashMap<>();
    public static void register(String key, EventListener listener) {
        if (listener != null) {
            // First registration per key wins; later ones are ignored.
            listeners.putIfAbsent(key, listener);
        }
    }
    public static void dispatch(String key, String eventId, Map<String, Object> eventInfo) {
        EventListener listener = listeners.get(key);
        if (listener != null) {
            listener.onEvent(eventId, eventInfo);
        }
    }
    public interface EventListener {
        void onEvent(String eventId, Map<String, Object> eventInfo);
    }

}
