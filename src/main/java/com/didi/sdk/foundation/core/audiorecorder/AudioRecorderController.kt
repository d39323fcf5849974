package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.business.api.RecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService.BizDialog

import java.io.File

/**
 * Keeps the device recorder running while recording is allowed, the driver is logged in and a
 * trip is served, and paused otherwise; the dispatcher tells it of each change, and of the
 * device's own start and pause. About to record without the microphone permission, it asks the
 * driver for it first. Finished segments go through the app's uploader.
 */
internal class AudioRecorderController(
        recordConfig: RecordServiceProvider.AudioRecordConfig,
        private val serviceConfig: AudioRecordServiceConfig,
        private val dispatcher: AudioRecordListenerDispatcher
) {

    // auto_split_length is in minutes.
    private val device = AudioRecorder(
            serviceConfig.getBizManagers().getAudioDirProvider()(),
            recordConfig.audioSegmentLen * 60_000L,
            AudioUploader({ file, callback -> send(file, callback) }, dispatcher)
    ).apply {
        setRecordListener(dispatcher)
        setOnErrorListener(dispatcher)
        setDurationChangedListener(dispatcher)
    }

    private var recordAllowed = false
    private var loggedIn = false
    private var travelling = false
    private var recording = false
    /** The driver said yes in the microphone dialog. */
    private var micGranted = false
    private var micDialog: BizDialog? = null

    fun isRecording() = recording

    /** The device started or resumed. */
    fun startRecording() {
        recording = true
    }

    /** The device paused, stopped or could not start. */
    fun pauseRecording() {
        recording = false
    }

    fun onRecordAllowed() {
        recordAllowed = true
        update()
    }

    fun onRecordDisallowed() {
        recordAllowed = false
        update()
    }

    fun onLoggedIn() {
        loggedIn = true
        update()
    }

    fun onLoggedOut() {
        loggedIn = false
        update()
    }

    fun onTravelBegin() {
        travelling = true
        update()
    }

    fun onTravelEnd() {
        travelling = false
        update()
    }

    /** Ends the device's recording for good. */
    fun stop() {
        device.stop()
    }

    private fun update() {
        if (recordAllowed && loggedIn && travelling) {
            if (micGranted || hasMicPermission()) {
                device.start(serviceConfig.getBizManagers().getOrderServingManager()?.getServingOrder()?.oid)
            } else {
                askForMic()
            }
        } else {
            micDialog?.dismiss()
            micDialog = null
            device.pause()
        }
    }

    private fun hasMicPermission() = ContextCompat.checkSelfPermission(
            serviceConfig.getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    /** Shows the microphone dialog on the activity in front, unless it shows already or none is. */
    private fun askForMic() {
        if (micDialog != null) {
            return
        }
        val activity = serviceConfig.getActivity() ?: return
        micDialog = serviceConfig.getBizManagers().getViewService().showMicPermissionDialog(activity, {
            micDialog = null
            micGranted = true
            dispatcher.notifyMicPermissionGranted()
        }, {
            micDialog = null
            dispatcher.notifyMicPermissionDenied()
        })
    }

    private fun send(file: File, callback: AudioUploader.SendCallback) {
        serviceConfig.getBizManagers().getAudioUploader().upload(file, object : BizAudioUploader.UploadListener {
            override fun onSuccess(response: BizAudioUploader.UploadResponse) {
                callback.onSent(response.ossUrl)
            }

            override fun onFailed() {
                callback.onFailed()
            }
        })
    }
}
