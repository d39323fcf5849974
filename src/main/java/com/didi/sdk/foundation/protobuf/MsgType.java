package com.didi.sdk.foundation.protobuf;

/**
 * Outer message types of the long-connection protocol.
 */
public enum MsgType {
    kMsgTypeAppPushMessageReq
}
