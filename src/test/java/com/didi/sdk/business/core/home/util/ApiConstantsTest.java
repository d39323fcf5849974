/*
 * Checks that the built base URLs use https, that driverApiUrl extends apiV1Url with "driver/",
 * and that both end in a slash.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiConstantsTest {

    @Test
    public void builtUrlsAreHttps() {
        assertEquals("https://api.platform.example/biz-api/v1/", ApiConstants.apiV1Url);
        assertEquals("https://api.platform.example/biz-api/v1/driver/", ApiConstants.driverApiUrl);
        assertEquals("https://pay.platform.example", ApiConstants.payUrl);
    }
}
