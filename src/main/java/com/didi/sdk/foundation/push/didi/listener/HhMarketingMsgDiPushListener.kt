package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.push.didi.listener.base.AbsJsonDiPushListener

/**
 * 营销消息推送: takes the push "hh_marketing_msg" as a JSON object.
 */
abstract class HhMarketingMsgDiPushListener : AbsJsonDiPushListener() {

    override fun getPushKey(): String = PUSH_KEY

    companion object {
        const val PUSH_KEY = "hh_marketing_msg"
    }
}
