package com.peltelin.driver.msg_new.model

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.google.gson.Gson

/**
 * 车主接入结果首页消息（新版）
 */
class NewVersionRegisterResultHomeMsg : HomeMsg() {

    companion object {
        /**
         * Parses the push JSON and sets the current driver's uid. Throws JsonSyntaxException for
         * malformed JSON; null only for empty input.
         */
        fun parse(json: String): NewVersionRegisterResultHomeMsg? {
            val msg = Gson().fromJson(json, NewVersionRegisterResultHomeMsg::class.java)
            msg?.mUid = DriverInfoService.getInstance().uid
            return msg
        }
    }
}
