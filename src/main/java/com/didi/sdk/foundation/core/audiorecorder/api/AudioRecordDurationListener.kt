package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordDurationListener {
    /**
     * @param duration seconds recorded since the recording started
     */
    fun onTimeTick(duration: Int)
}
