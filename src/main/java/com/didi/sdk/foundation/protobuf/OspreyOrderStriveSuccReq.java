package com.didi.sdk.foundation.protobuf;

/**
 * 抢单成功推送
 */
public final class OspreyOrderStriveSuccReq {
}
