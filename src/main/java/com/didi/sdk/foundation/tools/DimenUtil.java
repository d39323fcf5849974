package com.didi.sdk.foundation.tools;

import android.content.res.Resources;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * Dimensions in pixels, read through the application's resources.
 */
public final class DimenUtil {

    private DimenUtil() {
    }

    public static int getDimensionPixelSize(int id) {
        return resources().getDimensionPixelSize(id);
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * resources().getDisplayMetrics().density);
    }

    private static Resources resources() {
        return ContextProviderService.getInstance().getAppContext().getResources();
    }
}
