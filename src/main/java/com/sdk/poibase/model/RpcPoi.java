package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * 一个地址点。
 */
public class RpcPoi implements Serializable {

    private static final long serialVersionUID = 1L;

    public double lat;
    public double lng;

    /**
     * A point at 0,0 counts as having no position.
     */
    public boolean isValid() {
        return lat != 0 || lng != 0;
    }
}
