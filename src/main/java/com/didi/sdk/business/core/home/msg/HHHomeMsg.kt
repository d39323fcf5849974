package com.didi.sdk.business.core.home.msg

/**
 * 旧版首页消息, parsed from a push with Gson.
 */
open class HHHomeMsg {

    /**
     * The driver the message is for; set to the current driver's uid after parsing.
     */
    var mUid: String? = null
}
