/*
 * Ties the base push listener to OspreyOrderStriveSuccReq payloads inside app push messages; all
 * three bindings are final, so concrete subclasses inherit them unchanged.
 */
package com.didi.sdk.foundation.push.didi.listener.order

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * 抢单成功消息
 */
abstract class OrderStriveSucceedListener :
    AbsNormalDiPushListener<OspreyOrderStriveSuccReq>() {

    /**
     * Uses the same outer message type as the other order listeners shown here; only the payload
     * tag and class differ.
     */
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveSuccReq> {
        return OspreyOrderStriveSuccReq::class.java
    }

}
