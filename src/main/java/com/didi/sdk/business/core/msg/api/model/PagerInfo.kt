package com.didi.sdk.business.core.msg.api.model

/**
 * 消息中心分页信息
 */
class PagerInfo {

    /**
     * 消息中心的一个 tab
     */
    class Tab
}
