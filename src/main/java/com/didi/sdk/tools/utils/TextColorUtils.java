/*
 * Colours a whole string with a single foreground colour span and returns the spannable.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class TextColorUtils {

    private TextColorUtils() {
    }

    /**
     * The whole text in colour, given as "#RRGGBB" or "#AARRGGBB".
     */
    public static CharSequence colorize(String text, String colour) {
        SpannableString spannable = new SpannableString(text);
        // Color.parseColor throws IllegalArgumentException for an unknown colour, and
        // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge uncoloured.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(colour)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
