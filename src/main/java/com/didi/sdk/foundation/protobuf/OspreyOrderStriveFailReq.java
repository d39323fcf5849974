package com.didi.sdk.foundation.protobuf;

/**
 * 抢单失败推送
 */
public final class OspreyOrderStriveFailReq {
}
