package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.push.didi.listener.base.AbsJsonDiPushListener

/**
 * 车主接入结果推送: takes the push "hh_register_result" as a JSON object.
 */
abstract class HhRegisterResultDiPushListener : AbsJsonDiPushListener() {

    override fun getPushKey(): String = PUSH_KEY

    companion object {
        const val PUSH_KEY = "hh_register_result"
    }
}
