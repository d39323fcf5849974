/*
 * Checks that ColorUtil.highlight keeps the text unchanged and covers all of it, from 0 to its
 * length, with exactly one ForegroundColorSpan of a fixed ARGB colour.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilTest {

    @Test
    public void highlightColoursTheWholeText() {
        Spanned text = (Spanned) ColorUtil.highlight("fare");
        // Querying 0 to 4 over "fare" finds every foreground span in the text.
        ForegroundColorSpan[] spans = text.getSpans(0, 4, ForegroundColorSpan.class);
        assertEquals("fare", text.toString());
        assertEquals(1, spans.length);
        assertEquals(0xFF46648C, spans[0].getForegroundColor());
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(4, text.getSpanEnd(spans[0]));
    }
}
