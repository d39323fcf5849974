/*
 * Checks that AppInfoManager, with no provider set, answers each query tested here with the zero
 * value of its type: false, 0, 0.0 or null.
 */
package com.didi.sdk.business.api.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInfoManagerTest {

    @Test
    public void withoutProviderGivesDefaults() {
        AppInfoManager m = AppInfoManager.getInstance();
        assertFalse(m.isDebug());
        assertEquals(0, m.getVersionCode());
        assertEquals(0.0, m.getLongitude(), 0);
        assertNull(m.getAppConfig());
        assertNull(m.getDeviceId());
        assertNull(m.getRequest());
    }
}
