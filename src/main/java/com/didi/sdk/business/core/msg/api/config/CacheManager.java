package com.didi.sdk.business.core.msg.api.config;

import com.didi.sdk.business.core.msg.api.model.PagerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory cache of the message center, shared by everyone in the process.
 */
public final class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private List<PagerInfo.Tab> tabCache = new ArrayList<>();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Never null: empty until tabs are set.
     */
    public List<PagerInfo.Tab> getTabCache() {
        return tabCache;
    }

    /**
     * Keeps the list itself; null empties the cache.
     */
    public void setTabCache(List<PagerInfo.Tab> tabs) {
        tabCache = tabs != null ? tabs : new ArrayList<PagerInfo.Tab>();
    }
}
