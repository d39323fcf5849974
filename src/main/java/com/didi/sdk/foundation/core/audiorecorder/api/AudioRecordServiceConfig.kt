package com.didi.sdk.foundation.core.audiorecorder.api

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

import java.io.File

/**
 * What the app gives the audio recorder: its business managers, the application context, the
 * activity in front (null when there is none) and whether the security collector is on.
 */
abstract class AudioRecordServiceConfig {

    abstract fun getBizManagers(): AudioRecordBizManagers

    abstract fun getContext(): Context

    abstract fun getActivity(): FragmentActivity?

    abstract fun isSecurityEnabled(): Boolean

    /**
     * The app's services as the recorder sees them. A null manager is skipped.
     */
    interface AudioRecordBizManagers {

        fun getPassportManager(): BizPassportManager?

        fun getOnlineStateManager(): BizOnlineStateManager?

        fun getOrderServingManager(): BizOrderServingManager?

        fun getTtsService(): TtsService?

        fun getAudioUploader(): BizAudioUploader

        fun getViewService(): BizViewService

        /** Gives the dir that finished segments are written to. */
        fun getAudioDirProvider(): () -> File

        interface BizPassportManager {
            fun registerLoginStateChangedListener(listener: LoginStateChangedListener)

            fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener)

            fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            /** The order served now, or null. */
            fun getServingOrder(): BizOrder?

            fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener)

            fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener)

            fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            /** A trip begins when serving starts and ends when it ends. */
            interface TravelServingStateChangedListener {
                fun onTravelBegin()

                fun onTravelEnd()
            }

            /** Told of each new served order or order state. */
            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            class BizOrder(val oid: String, val status: Int) {
                fun summary() = "oid=$oid, status=$status"
            }
        }

        interface TtsService {
            fun registerTtsListener(listener: TtsListener)

            fun unregisterTtsListener(listener: TtsListener)

            interface TtsListener {
                /**
                 * @param ttsData the spoken audio, may be null
                 */
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)

                fun onTtsStop(taskId: Int)
            }
        }

        interface BizAudioUploader {
            /** Sends a finished segment to the upload server. */
            fun upload(file: File, listener: UploadListener)

            interface UploadListener {
                fun onSuccess(response: UploadResponse)

                fun onFailed()
            }

            /** The upload server's answer: where it keeps the file. */
            class UploadResponse : BaseNetResponse() {
                @SerializedName("oss_url")
                var ossUrl: String? = null
            }
        }

        interface BizViewService {
            /**
             * Asks the driver for the microphone on the activity; the buttons run onGranted or
             * onDenied.
             */
            fun showMicPermissionDialog(activity: FragmentActivity, onGranted: Runnable, onDenied: Runnable): BizDialog

            interface BizDialog {
                fun dismiss()
            }
        }
    }
}
