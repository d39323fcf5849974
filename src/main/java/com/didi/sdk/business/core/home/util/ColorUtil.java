/*
 * Wraps text in one fixed highlight colour through TextColorUtils.colorize. The private
 * constructor stops the class from being instantiated.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.tools.utils.TextColorUtils;

public final class ColorUtil {
    public static final String highlightColor = "#46648C";

    private ColorUtil() {
    }

    public static CharSequence highlight(String source) {
        return TextColorUtils.colorize(source, highlightColor);
    }
}
