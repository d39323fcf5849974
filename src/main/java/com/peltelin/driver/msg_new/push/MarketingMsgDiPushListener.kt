/*
 * Handles marketing-message pushes. The JSON payload is turned back into a string and parsed with
 * Gson into the model for the message-center version MsgBusinessService reports. The result is
 * stamped with the current driver's uid and dispatched to that version's manager. A parse failure
 * is logged and the push is dropped.
 */
package com.peltelin.driver.msg_new.push

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LogHelper
import com.didi.sdk.business.core.home.msg.HHHomeMsg
import com.didi.sdk.business.core.home.msg.HomeMsgManager
import com.didi.sdk.business.core.msg.api.MsgBusinessService
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.manager.MsgManager
import com.didi.sdk.foundation.push.didi.listener.HhMarketingMsgDiPushListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.json.JSONObject

/**
 * 营销消息推送监听
 */
class MarketingMsgDiPushListener : HhMarketingMsgDiPushListener() {

    override fun onReceive(data: JSONObject?) {
        val dataJsonStr = data?.toString() ?: return
        // The version flag is read on every push, so one push reaches either MsgManager or
        // HomeMsgManager, never both.
        if (MsgBusinessService.getInstance().isNewVersion) {
            val homeMsg: HomeMsg? = newVersionParse(dataJsonStr)
            if (homeMsg != null) {
                MsgManager.dispatch(homeMsg)
            }
        } else {
            val homeMsg: HHHomeMsg? = oldVersionParse(dataJsonStr)
            if (homeMsg != null) {
                HomeMsgManager.dispatch(homeMsg)
            }
        }
    }

    /**
     * On malformed JSON Gson throws JsonSyntaxException, which is logged. homeMsg stays null, so
     * the uid assignment is skipped and null is returned. Any other exception type is not caught
     * here.
     */
    private fun oldVersionParse(dataJsonStr: String): HHHomeMsg? {
        // 解析数据
        var homeMsg: HHHomeMsg? = null
        try {
            homeMsg = Gson().fromJson(dataJsonStr, HHHomeMsg::class.java)
        } catch (e: JsonSyntaxException) {
            LogHelper.getInstance().error("HomeMsg", "Failed to parse data. ", e)
        }

        // 设置当前账户的uid
        homeMsg?.mUid = DriverInfoService.getInstance().uid

        return homeMsg
    }

    /**
     * Repeats oldVersionParse's steps, but targets the new HomeMsg model, whose result onReceive
     * hands to MsgManager.
     */
    private fun newVersionParse(dataJsonStr: String): HomeMsg? {
        // 解析数据
        var homeMsg: HomeMsg? = null
        try {
            homeMsg = Gson().fromJson(dataJsonStr, HomeMsg::class.java)
        } catch (e: JsonSyntaxException) {
            LogHelper.getInstance().error("HomeMsg", "Failed to parse data. ", e)
        }

        // 设置当前账户的uid
        homeMsg?.mUid = DriverInfoService.getInstance().uid

        return homeMsg
    }

}
