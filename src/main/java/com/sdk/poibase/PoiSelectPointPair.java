/*
 * Pairs a selected POI with its city, an address type and a source type for one selected point;
 * the pair is serializable and copyable. It counts as valid only when its POI is present and
 * reports itself valid.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

public class PoiSelectPointPair implements java.io.Serializable, java.lang.Cloneable{

    private static final long serialVersionUID = -8924097149589702118L;

    /**
     * Goes through copyPair, a shallow Object.clone: the copy shares rpcPoi and rpcCity with the
     * original, and null comes back instead of an exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyPair();
    }

    public int addressType;//地址属性
    public RpcPoi rpcPoi;
    public int sourceType;
    public RpcCity rpcCity;

    public PoiSelectPointPair() {

    }

    public PoiSelectPointPair(RpcPoi mAddress) {
        rpcPoi = mAddress;
    }

    public boolean hasValidPoi(){
        if (rpcPoi != null && rpcPoi.isValid()){
            return true;
        }
        return false;
    }

    public PoiSelectPointPair copyPair(){
        PoiSelectPointPair pair = null;
        try {
            pair = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return pair;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
