package com.didi.sdk.foundation.protobuf;

/**
 * 订单被取消推送
 */
public final class DriverOrderCancelledReq {
}
