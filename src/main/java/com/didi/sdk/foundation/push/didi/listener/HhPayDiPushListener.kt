package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.push.didi.listener.base.AbsJsonDiPushListener

/**
 * 支付结果推送: takes the push "hh_pay" as a JSON object.
 */
abstract class HhPayDiPushListener : AbsJsonDiPushListener() {

    override fun getPushKey(): String = PUSH_KEY

    companion object {
        const val PUSH_KEY = "hh_pay"
    }
}
