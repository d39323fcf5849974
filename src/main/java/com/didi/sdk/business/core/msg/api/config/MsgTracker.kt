package com.didi.sdk.business.core.msg.api.config

/**
 * 消息中心埋点
 */
class MsgTracker {

    /**
     * 业务方提供的埋点实现
     */
    interface ITrackerDelegate
}
