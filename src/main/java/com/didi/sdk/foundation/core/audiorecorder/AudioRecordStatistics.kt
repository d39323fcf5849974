package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.model.RecordResult

/**
 * Keeps the figures the dispatcher tells it: login and online state, the microphone permission,
 * and how many segment uploads succeeded or failed (with the last failure's errNo).
 */
internal class AudioRecordStatistics {

    var isLogin = false
        private set
    var isOnline = false
        private set
    var micGranted = false
        private set
    var uploadSuccessCount = 0
        private set
    var uploadFailCount = 0
        private set
    var lastUploadErrNo = 0
        private set

    fun onLoginStateChanged(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        this.isOnline = isOnline
    }

    fun setMicPermission(granted: Boolean) {
        micGranted = granted
    }

    fun onUploadSuccess(recordResult: RecordResult) {
        uploadSuccessCount++
    }

    fun onUploadFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        uploadFailCount++
        lastUploadErrNo = errNo
    }
}
