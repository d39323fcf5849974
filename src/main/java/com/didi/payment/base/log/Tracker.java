/*
 * Logging contract: set a level, write info, error or warning logs under a name with a field map,
 * track named events, and report failures per API.
 */
package com.didi.payment.base.log;

import java.util.Map;

public interface Tracker {
    public void setLogLevel(int level);


    public void trackInfo(String logName, Map<String, Object> logMap);

    public void trackError(String logName, Map<String, Object> logMap);

    public void trackWarning(String logName, Map<String, Object> logMap);

    public void track(String eventId,Map<String, Object> params);

    public void trackFail(String api, Map<String, Object> errInfo);
}
