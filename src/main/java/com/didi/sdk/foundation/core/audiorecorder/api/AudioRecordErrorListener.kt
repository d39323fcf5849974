package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * Told when the recorder could not record.
 */
interface AudioRecordErrorListener {
    fun onError(errCode: Int)
}
