/*
 * Checks that ServerConfig takes the app key, secret, gateway URL and headers from tracker and env
 * contexts, keeping earlier values in the cases asserted below. ServerConfig holds these values
 * statically, so each call in the test builds on the calls before it.
 */
package com.didichuxing.tracklib.common;

import static org.junit.Assert.assertEquals;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {

    /**
     * Returns the given key and secret as they are, so nulls and empty strings reach ServerConfig
     * unchanged.
     */
    private static ITrackerContext tracker(String key, String secret) {
        return new ITrackerContext() {
            public String getAppKey() {
                return key;
            }

            public String getAppSecret() {
                return secret;
            }
        };
    }

    private static IEnvContext env(String url, Map<String, String> headers) {
        return new IEnvContext() {
            public String getUrlKop() {
                return url;
            }

            public Map<String, String> getKopHeaders() {
                return headers;
            }
        };
    }

    @Test
    public void appliesContextsKeepingOldValuesForNullOrEmpty() {
        ServerConfig.applyTrackerContext(tracker("k", "s"));
        // The null key leaves "k" in place, while the empty secret replaces "s"; the null context
        // changes nothing.
        ServerConfig.applyTrackerContext(tracker(null, ""));
        ServerConfig.applyTrackerContext(null);
        assertEquals("k", ServerConfig.getAppKey());
        assertEquals("", ServerConfig.getAppSecret());

        Map<String, String> headers = new HashMap<>(Map.of("h", "1"));
        ServerConfig.applyEnvContext(env("", headers));
        // Changing the caller's map after applying it does not show through, so ServerConfig keeps
        // its own copy of the headers.
        headers.put("h", "2");
        // An empty URL leaves the default gateway URL in place.
        assertEquals(ServerConfig.GATEWAY_URL, ServerConfig.getGatewayUrl());
        assertEquals(Map.of("h", "1"), ServerConfig.getKopHeaders());
        ServerConfig.applyEnvContext(env("https://kop.example/", headers));
        assertEquals("https://kop.example/", ServerConfig.getGatewayUrl());
    }
}
