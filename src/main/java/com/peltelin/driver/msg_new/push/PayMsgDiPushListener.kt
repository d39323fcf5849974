/*
 * Handles payment pushes. A null payload is ignored, and MsgBusinessService's version flag picks,
 * per push, between two message models and managers. Each path parses the JSON text with its
 * model's own parse method, logs any exception, and dispatches only a non-null result.
 */
package com.peltelin.driver.msg_new.push

import com.didi.sdk.business.api.LogHelper
import com.didi.sdk.business.core.home.msg.HomeMsgManager
import com.didi.sdk.business.core.msg.api.MsgBusinessService
import com.didi.sdk.business.core.msg.manager.MsgManager
import com.didi.sdk.foundation.push.didi.listener.HhPayDiPushListener
import com.peltelin.driver.msg.model.PaidHomeMsg
import com.peltelin.driver.msg_new.model.NewVersionPaidHomeMsg
import org.json.JSONObject

class PayMsgDiPushListener : HhPayDiPushListener() {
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
        var paidHomeMsg: PaidHomeMsg? = null
        // Catching Exception, not just syntax errors, means any failure inside PaidHomeMsg.parse
        // leaves paidHomeMsg null, so nothing is dispatched.
        try {
            paidHomeMsg = PaidHomeMsg.parse(data.toString())
        } catch (e: Exception) {
            LogHelper.getInstance().error("Failed to parse PaidBroadcastCardEntity.", e)
        }
        if (paidHomeMsg != null) {
            HomeMsgManager.dispatch(paidHomeMsg)
        }
    }

    /**
     * New-version counterpart: it parses into NewVersionPaidHomeMsg and dispatches to MsgManager
     * instead of HomeMsgManager.
     */
    private fun newVersion(data: JSONObject) {
        var paidHomeMsg: NewVersionPaidHomeMsg? = null
        try {
            paidHomeMsg = NewVersionPaidHomeMsg.parse(data.toString())
        } catch (e: Exception) {
            LogHelper.getInstance().error("Failed to parse PaidBroadcastCardEntity.", e)
        }
        if (paidHomeMsg != null) {
            MsgManager.dispatch(paidHomeMsg)
        }
    }
}
