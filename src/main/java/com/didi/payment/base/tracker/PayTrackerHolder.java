/*
 * Hands out one shared OmegaTrackerImpl as a TrackerApi, built by the nested holder class on the
 * first getInstance call; the two names label EventBuilder's log line.
 */
package com.didi.payment.base.tracker;

public class PayTrackerHolder {

    /**
     * 日志名
     */
    final static String TRACKER_NAME = "PayTracker";
    /**
     * 日志base
     */
    final static String BASE_NAME = "PayBase";

    private PayTrackerHolder() {
        throw new RuntimeException(getClass().getSimpleName() + " should not be instantiated");
    }

    public static TrackerApi getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static OmegaTrackerImpl instance = new OmegaTrackerImpl();
    }
}
