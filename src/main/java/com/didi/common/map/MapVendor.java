package com.didi.common.map;

/**
 * The map engine behind a map view.
 */
public enum MapVendor {
    GOOGLE,
    DIDI,
    TENCENT,
    DMAP_ONLY
}
