package com.didi.payment.base.log;

import android.util.Log;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Levels are android.util.Log priorities. Calls below the level set are dropped; events always
 * go to Omega.
 */
class TrackerImpl implements Tracker {

    private static final String TAG = "PayLog";

    private volatile int logLevel = Log.VERBOSE;

    @Override
    public void setLogLevel(int level) {
        logLevel = level;
    }

    @Override
    public void trackInfo(String logName, Map<String, Object> logMap) {
        log(Log.INFO, logName, logMap);
    }

    @Override
    public void trackError(String logName, Map<String, Object> logMap) {
        log(Log.ERROR, logName, logMap);
    }

    @Override
    public void trackWarning(String logName, Map<String, Object> logMap) {
        log(Log.WARN, logName, logMap);
    }

    @Override
    public void track(String eventId, Map<String, Object> params) {
        OmegaSDK.trackEvent(eventId, params);
    }

    @Override
    public void trackFail(String api, Map<String, Object> errInfo) {
        log(Log.ERROR, api, errInfo);
    }

    private void log(int priority, String name, Map<String, Object> map) {
        if (priority >= logLevel) {
            Log.println(priority, TAG, name + " " + map);
        }
    }
}
