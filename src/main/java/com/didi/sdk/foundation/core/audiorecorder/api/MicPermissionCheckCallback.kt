package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * Told how the driver answered when asked for the microphone.
 */
interface MicPermissionCheckCallback {
    fun onMicPermissionGranted()

    fun onMicPermissionDenied()
}
