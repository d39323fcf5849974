package com.didi.payment.base.tracker;

/**
 * A named log session of a module: where its logs go and which package writes them.
 */
public class TrackerSession {

    private final String name;
    private final String url;
    private final String pkg;

    public TrackerSession(String name, String url, String pkg) {
        this.name = name;
        this.url = url;
        this.pkg = pkg;
    }
}
