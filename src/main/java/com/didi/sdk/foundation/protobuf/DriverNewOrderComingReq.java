package com.didi.sdk.foundation.protobuf;

/**
 * 新订单（广播单）推送
 */
public final class DriverNewOrderComingReq {
}
