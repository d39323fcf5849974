/*
 * Writes debug messages to Logcat, all under the tag TrackLib.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "TrackLib";

    private LogUtils() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
