/*
 * Checks that createUrlProvider maps types 0, 1 and 2 to PayHosts, WalletHosts and EmptyHosts, and
 * returns null for an unknown type such as 3. It builds a new provider on each call rather than
 * caching one.
 */
package com.didi.payment.base.url;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UrlProviderFactoryTest {

    @Test
    public void mapsTypesToNewProviders() {
        assertTrue(UrlProviderFactory.createUrlProvider(0) instanceof PayHosts);
        assertTrue(UrlProviderFactory.createUrlProvider(1) instanceof WalletHosts);
        assertTrue(UrlProviderFactory.createUrlProvider(2) instanceof EmptyHosts);
        assertNull(UrlProviderFactory.createUrlProvider(3));
        assertNotSame(UrlProviderFactory.createUrlProvider(0), UrlProviderFactory.createUrlProvider(0));
    }
}
