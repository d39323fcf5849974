/*
 * Bridges a network request's outcome to the recorder's upload listener: an error reports failure
 * and a response is passed on as success.
 */
package com.peltelin.driver.init.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class UploadCallback(private val callback: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadListener?) :
    NetRequestCallback<AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse> {
    /**
     * The request id and error details are dropped; with a null listener both outcomes do nothing.
     */
    override fun onReceiveError(reqId: String?, respBase: BaseNetResponse?) {
        callback?.onFailed()
    }

    override fun onReceiveResponse(
        reqId: String?,
        response: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse
    ) {
        callback?.onSuccess(response)
    }
}
