package com.didi.sdk.business.core.msg.api.config

/**
 * Settings of the message center kept for the whole process.
 */
object ConfigStore {

    private var mTracker: MsgTracker.ITrackerDelegate? = null

    /**
     * Null clears the tracker.
     */
    fun setTracker(tracker: MsgTracker.ITrackerDelegate?) {
        mTracker = tracker
    }
}
