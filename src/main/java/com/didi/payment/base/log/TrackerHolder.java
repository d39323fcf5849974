/*
 * Hands out one shared TrackerImpl as a Tracker; the nested holder class builds it on the first
 * getInstance call, and the private constructor throws.
 */
package com.didi.payment.base.log;

public class TrackerHolder {

    private TrackerHolder() {
        throw new RuntimeException(getClass().getSimpleName() + " should not be instantiated");
    }

    public static Tracker getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        public static TrackerImpl instance = new TrackerImpl();
    }

}
