package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.business.api.push.DmcDiPushListener
import org.json.JSONException
import org.json.JSONObject

/**
 * 支付结果推送: takes the push "hh_pay" as a JSON object.
 */
abstract class HhPayDiPushListener : DmcDiPushListener<JSONObject> {

    override fun getPushKey(): String = PUSH_KEY

    /**
     * Null for a missing payload or one that is not a JSON object.
     */
    override fun convert(payload: String?): JSONObject? {
        if (payload.isNullOrEmpty()) {
            return null
        }
        return try {
            JSONObject(payload)
        } catch (e: JSONException) {
            null
        }
    }

    companion object {
        const val PUSH_KEY = "hh_pay"
    }
}
