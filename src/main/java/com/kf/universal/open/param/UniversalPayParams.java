package com.kf.universal.open.param;

/**
 * The order a payment is for, as the caller hands it to the pay SDK.
 */
public class UniversalPayParams {

    /** 业务线ID */
    public int bid;
    /** 订单ID */
    public String oid;
    public int orderStatus;
    public String carLevel;
    /** 来源 */
    public int source;
    /** 是否预付 */
    public boolean isPrepay;
}
