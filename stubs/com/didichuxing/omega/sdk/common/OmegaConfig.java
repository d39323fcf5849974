/*
 * Stand-in for the analytics SDK's config. The stand-in needs no init call: it records from the
 * start.
 */
package com.didichuxing.omega.sdk.common;

public final class OmegaConfig {

    public static volatile boolean IS_INIT = true;

    private OmegaConfig() {
    }
}
