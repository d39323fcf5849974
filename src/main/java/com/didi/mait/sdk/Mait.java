package com.didi.mait.sdk;

public class Mait {

    /**
     * The host's user agent, sent with every tracking report; the host sets it.
     */
    public static String userAgent = "";
}
