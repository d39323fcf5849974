package com.didi.sdk.foundation.protobuf;

/**
 * Payload types carried by an app push message.
 */
public enum PushMessageType {
    kPushMessageTypeDriverNewOrderComingReq,
    kPushMessageTypeDriverOrderCancelledReq,
    kPushMessageTypeOspreyOrderStriveFailReq,
    kPushMessageTypeOspreyOrderStriveSuccReq,
    kPushMessageTypeOspreyOrderStrivedReq
}
