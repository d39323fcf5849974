package com.sdk.poibase;

import android.util.Log;

/**
 * Debug log of the POI module; the message is built with String.format.
 */
public class PoiBaseLog {

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
