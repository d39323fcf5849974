package com.didi.sdk.business.core.msg.api.model

/**
 * 新版消息中心的首页消息, parsed from a push with Gson.
 */
open class HomeMsg {

    /**
     * The driver the message is for; set to the current driver's uid after parsing.
     */
    var mUid: String? = null
}
