package com.didi.sdk.business.core.home.msg

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 旧版首页消息分发: hands each message to the listeners registered here, in the order they came.
 */
object HomeMsgManager {

    fun interface HomeMsgListener {
        fun onHomeMsg(msg: HHHomeMsg)
    }

    private val listeners = CopyOnWriteArrayList<HomeMsgListener>()

    fun registerListener(listener: HomeMsgListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterListener(listener: HomeMsgListener) {
        listeners.remove(listener)
    }

    fun dispatch(msg: HHHomeMsg) {
        listeners.forEach { it.onHomeMsg(msg) }
    }
}
