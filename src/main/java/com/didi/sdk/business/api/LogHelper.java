package com.didi.sdk.business.api;

import android.util.Log;

/**
 * Error log of the business SDK, written to android.util.Log.
 */
public final class LogHelper {

    private static final String TAG = "LogHelper";

    private static final LogHelper INSTANCE = new LogHelper();

    private LogHelper() {
    }

    public static LogHelper getInstance() {
        return INSTANCE;
    }

    public void error(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
