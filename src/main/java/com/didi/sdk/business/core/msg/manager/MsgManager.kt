package com.didi.sdk.business.core.msg.manager

import com.didi.sdk.business.core.msg.api.model.HomeMsg
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 新版消息分发: hands each message to the listeners registered here, in the order they came.
 */
object MsgManager {

    fun interface MsgListener {
        fun onMsg(msg: HomeMsg)
    }

    private val listeners = CopyOnWriteArrayList<MsgListener>()

    fun registerListener(listener: MsgListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterListener(listener: MsgListener) {
        listeners.remove(listener)
    }

    fun dispatch(msg: HomeMsg) {
        listeners.forEach { it.onMsg(msg) }
    }
}
