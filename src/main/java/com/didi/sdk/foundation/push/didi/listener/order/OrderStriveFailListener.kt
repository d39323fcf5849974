/*
 * Ties the base push listener to OspreyOrderStriveFailReq payloads inside app push messages;
 * concrete subclasses extend this abstract class and cannot change the three bindings, because
 * they are final.
 */
package com.didi.sdk.foundation.push.didi.listener.order

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * 抢单失败消息
 */
abstract class OrderStriveFailListener : AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * This tag is paired with the OspreyOrderStriveFailReq class returned below.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveFailReq> {
        return OspreyOrderStriveFailReq::class.java
    }

}
