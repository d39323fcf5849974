/*
 * Stand-in for the analytics SDK's event record: an id and its attributes.
 */
package com.didichuxing.omega.sdk.common.record;

import android.app.AppGlobals;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Event {

    public static final String NET_TYPE = "net_type";

    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAllAttrs() {
        return Collections.unmodifiableMap(attrs);
    }

    /**
     * Copies the entries as they are now; a null map adds nothing.
     */
    public void putAllAttrs(Map<String, ?> map) {
        if (map != null) {
            attrs.putAll(map);
        }
    }

    /**
     * The type name of the active network ("WIFI", "MOBILE", ...), "NONE" without one, "UNKNOWN"
     * when there is no application to ask.
     */
    @SuppressWarnings("deprecation")
    public void putNetType() {
        Application app = AppGlobals.getInitialApplication();
        ConnectivityManager cm = app == null ? null
                : (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            attrs.put(NET_TYPE, "UNKNOWN");
            return;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        attrs.put(NET_TYPE, info != null && info.isConnected()
                ? ConnectivityManager.getNetworkTypeName(info.getType()) : "NONE");
    }
}
