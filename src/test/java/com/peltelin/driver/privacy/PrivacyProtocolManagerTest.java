/*
 * Checks that PrivacyProtocolManager returns a new, non-null web handler on every call rather than
 * reusing one.
 */
package com.peltelin.driver.privacy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class PrivacyProtocolManagerTest {

    @Test
    public void givesANewHandlerEachTime() {
        PrivacyProtocolManager.WebHandler first = PrivacyProtocolManager.INSTANCE.getWebHandler();
        assertNotNull(first);
        assertNotSame(first, PrivacyProtocolManager.INSTANCE.getWebHandler());
    }
}
