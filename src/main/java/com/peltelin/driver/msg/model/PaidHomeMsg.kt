package com.peltelin.driver.msg.model

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.google.gson.Gson

/**
 * 支付结果首页消息（旧版）
 */
class PaidHomeMsg : HHHomeMsg() {

    companion object {
        /**
         * Parses the push JSON and sets the current driver's uid. Throws JsonSyntaxException for
         * malformed JSON; null only for empty input.
         */
        fun parse(json: String): PaidHomeMsg? {
            val msg = Gson().fromJson(json, PaidHomeMsg::class.java)
            msg?.mUid = DriverInfoService.getInstance().uid
            return msg
        }
    }
}
