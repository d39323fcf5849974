/*
 * Reads the screen height in pixels from the display metrics of the application context that
 * ContextProviderService holds.
 */
package com.didi.sdk.tools.utils;

import com.didi.sdk.business.api.ContextProviderService;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * In pixels, from the application's display metrics.
     */
    public static int getScreenHeight() {
        return ContextProviderService.getInstance().getAppContext().getResources()
                .getDisplayMetrics().heightPixels;
    }
}
