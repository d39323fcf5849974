/*
 * Handles registration-result pushes with the same shape as the payment listener. A null payload
 * is dropped, and the version flag from MsgBusinessService picks the old or new result model. A
 * successfully parsed message goes to HomeMsgManager or MsgManager respectively.
 */
package com.peltelin.driver.msg_new.push

import com.didi.sdk.business.api.LogHelper
import com.didi.sdk.business.core.home.msg.HomeMsgManager
import com.didi.sdk.business.core.msg.api.MsgBusinessService
import com.didi.sdk.business.core.msg.manager.MsgManager
import com.didi.sdk.foundation.push.didi.listener.HhRegisterResultDiPushListener
import com.peltelin.driver.msg.model.RegisterResultHomeMsg
import com.peltelin.driver.msg_new.model.NewVersionRegisterResultHomeMsg
import org.json.JSONObject

/**
 * 车主接入结果页推送监听
 */
class RegisterResultDiPushListener : HhRegisterResultDiPushListener() {
    override fun onReceive(data: JSONObject?) {
        if (data == null) {
            return
        }
        if (MsgBusinessService.getInstance().isNewVersion) {
            newVersion(data)
        } else {
            oldVersion(data)
        }
    }

    private fun oldVersion(data: JSONObject) {
        var resultMsg: RegisterResultHomeMsg? = null
        // parse receives the JSON re-serialized as a string. Any exception it throws is logged and
        // leaves resultMsg null, so the push is discarded.
        try {
            resultMsg = RegisterResultHomeMsg.parse(data.toString())
        } catch (e: Exception) {
            LogHelper.getInstance().error("Failed to parse RegisterBroadcastCardEntity.", e)
        }

        if (resultMsg != null) {
            HomeMsgManager.dispatch(resultMsg)
        }
    }

    /**
     * Uses the new-version result model and MsgManager. The old and new message centers each get
     * only the pushes matching the current version flag.
     */
    private fun newVersion(data: JSONObject) {
        var resultMsg: NewVersionRegisterResultHomeMsg? = null
        try {
            resultMsg = NewVersionRegisterResultHomeMsg.parse(data.toString())
        } catch (e: Exception) {
            LogHelper.getInstance().error("Failed to parse RegisterBroadcastCardEntity.", e)
        }

        if (resultMsg != null) {
            MsgManager.dispatch(resultMsg)
        }
    }
}
