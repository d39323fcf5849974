package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.business.api.push.DmcDiPushListener
import org.json.JSONException
import org.json.JSONObject

/**
 * DMC push listener whose payload is a JSON object.
 */
abstract class AbsJsonDiPushListener : DmcDiPushListener<JSONObject> {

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
}
