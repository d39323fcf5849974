package com.didi.sdk.foundation.protobuf;

/**
 * 订单已被抢推送
 */
public final class OspreyOrderStrivedReq {
}
