/*
 * Checks that GsonBodySerializer writes each map value as JSON, joined with no separator and with
 * the keys left out, and that it throws for a null body.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class GsonBodySerializerTest {

    @Test
    public void joinsTheValuesAndRefusesNonObjects() throws Exception {
        // LinkedHashMap keeps insertion order, so 1 and then "x" give exactly 1"x".
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("a", 1);
        body.put("b", "x");
        InputStream in = new GsonBodySerializer().serialize(body);
        assertEquals("1\"x\"", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        assertThrows(IllegalStateException.class, () -> new GsonBodySerializer().serialize(null));
    }
}
