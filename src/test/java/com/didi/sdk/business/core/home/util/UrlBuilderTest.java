/*
 * Checks UrlBuilder: parameters join with "?" and then "&", empty keys and null values are
 * skipped, and plain appends leave values unencoded.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {

    @Test
    public void appendsSkipsAndEncodes() {
        assertEquals("a?x=1&y=a b", new UrlBuilder("a").appendParam("x", "1")
                .appendParam("", "2").appendParam("z", null).appendParam("y", "a b").getUrl());
        // A base already ending in "&" gets no extra separator, and encoding turns a space into
        // %20 and a plus into %2B.
        assertEquals("a?q=1&n=a%20b%2Bc", new UrlBuilder("a?q=1&")
                .appendParamMaybeEncoded("n", "a b+c", true).getUrl());
        // An empty base gets no "?" in front of the first parameter.
        assertEquals("x=1", new UrlBuilder("").appendParam("x", "1").getUrl());
    }
}
