package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * Told how the upload of each finished segment went.
 */
interface AudioRecordUploadListener {
    fun onSuccess(record: SimpleRecord)

    /**
     * @param throwable may be null
     */
    fun onFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    /**
     * One segment: its order, begin and end time with their types, duration in milliseconds, and
     * the URL it is kept at (null when it was not uploaded).
     */
    class SimpleRecord(
            val oid: String?,
            val beginTime: Long,
            val beginTimeType: Int,
            val endTime: Long,
            val endTimeType: Int,
            val duration: Long,
            val ossUrl: String?
    )
}
