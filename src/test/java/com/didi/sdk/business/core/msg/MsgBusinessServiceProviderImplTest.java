/*
 * Checks that MsgBusinessService keeps tabs in the shared CacheManager and reads the new-version
 * switch from an Apollo toggle. The service is a singleton, so tab state set here is visible to
 * anything else reading CacheManager.
 */
package com.didi.sdk.business.core.msg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.msg.api.MsgBusinessService;
import com.didi.sdk.business.core.msg.api.config.CacheManager;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MsgBusinessServiceProviderImplTest {

    private final MsgBusinessService service = MsgBusinessService.getInstance();

    @Test
    public void tabCacheIsTheSharedCacheAndNullEmptiesIt() {
        List<PagerInfo.Tab> tabs = new ArrayList<>();
        tabs.add(new PagerInfo.Tab());
        service.setTabCache(tabs);
        // The same list instance is stored, not a copy, so later changes to tabs show through the
        // cache.
        assertSame(tabs, CacheManager.getInstance().getTabCache());
        assertSame(tabs, service.getTabCache());

        service.setTabCache(null);
        // Passing null leaves an empty list rather than null, so getTabCache can be iterated
        // without a null check.
        assertTrue(service.getTabCache().isEmpty());
    }

    @Test
    public void newVersionSwitchReadsTheRemoteToggle() {
        // Flipping the toggle flips isNewVersionApollo directly.
        Apollo.setToggle("hhdriver_swich_msgcenter_new", true, null);
        assertTrue(service.isNewVersionApollo());
        Apollo.setToggle("hhdriver_swich_msgcenter_new", false, null);
        assertFalse(service.isNewVersionApollo());
    }
}
