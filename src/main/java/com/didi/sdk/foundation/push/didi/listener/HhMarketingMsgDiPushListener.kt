package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.business.api.push.DmcDiPushListener
import org.json.JSONException
import org.json.JSONObject

/**
 * 营销消息推送: takes the push "hh_marketing_msg" as a JSON object.
 */
abstract class HhMarketingMsgDiPushListener : DmcDiPushListener<JSONObject> {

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
        const val PUSH_KEY = "hh_marketing_msg"
    }
}
