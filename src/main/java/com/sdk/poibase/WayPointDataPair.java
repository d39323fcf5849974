/*
 * Serializable record of one waypoint: the chosen POI and city, its address type, whether it has
 * been passed, whether it may be edited, and how it was chosen.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

/**
 * 途经点数据
 */
public class WayPointDataPair implements java.io.Serializable {


    /**
     * Static but not final, so they are not compile-time constants.
     */
    public static String SUG_SOURCE = "sug";
    public static String REC_SOURCE = "rec";

    /**
     * 地址属性
     */
    public int addressType;

    public boolean isHasPass = false;


    /**
     * 是否可编辑
     */
    public boolean isEnableEdit = true;

    public RpcPoi rpcPoi;//选择地址点

    /**
     * 地址选择方式：推荐 搜索
     */
    public String sourceType = "";


    public RpcCity rpcCity;

    public WayPointDataPair() {

    }

    /**
     * Leaves sourceType empty, rpcCity null and isEnableEdit true.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi mAddress) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        rpcPoi = mAddress;
    }

    /**
     * Prints only addressType and rpcPoi; sourceType, rpcCity and the flags are left out.
     */
    @Override
    public String toString() {
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }

    private static final long serialVersionUID = 44383079964702234L;
}
