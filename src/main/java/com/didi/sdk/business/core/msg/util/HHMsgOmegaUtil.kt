/*
 * Reports a message-item exposure event to OmegaTracker, with the event name prefixed by hh_ and
 * only the non-null arguments attached.
 */
package com.didi.sdk.business.core.msg.util

import com.didi.sdk.business.api.OmegaTracker

import java.util.HashMap

import kotlin.jvm.JvmStatic

object HHMsgOmegaUtil {

    private val EVENT_ID_PREFIX = "hh_"

    /**
     * 消息Item曝光
     */
    @JvmStatic
    fun hh_msg_item_sw(page: String?, statisticsContent: String?) {
        val map: MutableMap<String, String> = HashMap()
        // A null argument is left out of the map rather than sent as a key.
        page?.let { map["page"] = it }
        statisticsContent?.let { map["statistics_content"] = it }
        OmegaTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "msg_item_sw", map)
    }

}
