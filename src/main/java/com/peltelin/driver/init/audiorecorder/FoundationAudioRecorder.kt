/*
 * Bridges the audio recorder to the app. loadRecordConfig reads a raw JSON resource on a worker
 * thread and falls back to defaults. It copies the result into a BizAudioRecordConfig and posts
 * that to the main thread. BizManagersImpl uses that config's upload URL and a fixed set of
 * managers. Each manager wraps the recorder's listener interfaces as listeners of the app's own
 * services, and it keeps the pairing in Adapters so that an unregister removes the very object
 * that was registered. SpeechTtsService plays nothing but reports start and stop with zero-filled
 * audio, and the mic dialog goes through the app's dialog service.
 */
package com.peltelin.driver.init.audiorecorder

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.RecordServiceProvider
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.net.FileUploadRequest
import com.peltelin.driver.R

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's side of the audio recorder: its record config and its business managers.
 */
object FoundationAudioRecorder {

    /**
     * Only success is reported: JSON that fromJson cannot read becomes the default config, but an
     * exception thrown on the worker thread means the callback is never called.
     */
    interface LoadRecordConfigCallback {
        fun onSucceed(recordConfig: BizAudioRecordConfig)
    }

    /**
     * Reads the record config that ships with the app off the main thread, and hands it to the
     * callback on the main thread.
     */
    fun loadRecordConfig(context: Context, callback: LoadRecordConfigCallback) {
        // Bound to the main looper, so the post below lands on the main thread whichever thread
        // called loadRecordConfig.
        val mainHandler = Handler(Looper.getMainLooper())
        // Starts a new named thread on each call; two calls read the resource twice, and each
        // callback gets its own config.
        Thread({
            // use closes the reader, and with it the raw stream, even when readText throws.
            val json = context.resources.openRawResource(R.raw.record_config).bufferedReader().use { it.readText() }
            // fromJson gives null for JSON it cannot read; the defaults stand in then.
            val config = RecordServiceProvider.AudioRecordConfig.fromJson(json)
                    ?: RecordServiceProvider.AudioRecordConfig.createDefault()
            // Built on the worker thread, so the callback receives a config whose time fields are
            // already converted.
            val bizConfig = BizAudioRecordConfig(config)
            mainHandler.post { callback.onSucceed(bizConfig) }
        }, "record-config").start()
    }

    /**
     * The app's record config, a copy of the one read.
     */
    class BizAudioRecordConfig(config: RecordServiceProvider.AudioRecordConfig) : RecordServiceProvider.AudioRecordConfig() {
        /**
         * Copies each field of the read config. Only the three time fields go through the unit
         * change; for example, a getter value of 30000 ms is stored through the setter as 30 s,
         * which reads back as 30000 ms. microphoneBlock and the rest are copied as they are.
         */
        init {
            uploadUrl = config.uploadUrl
            maxUploadRetry = config.maxUploadRetry
            audioExpiredDay = config.audioExpiredDay
            audioSegmentLen = config.audioSegmentLen
            guardTravelTimeSplit = config.guardTravelTimeSplit
            sensitiveWordsUploadUrl = config.sensitiveWordsUploadUrl
            // The getters give milliseconds, the setters take seconds.
            grantPermisTimeout = config.grantPermisTimeout / MILLIS_PER_SECOND
            prolongedRecordTime = config.prolongedRecordTime / MILLIS_PER_SECOND
            prolongedRecordTime2 = config.prolongedRecordTime2 / MILLIS_PER_SECOND
            microphoneBlock = config.microphoneBlock
        }
    }

    /**
     * The managers follow the app's services; the TTS service stands in for the phone's speech
     * engine. Uploads go to the record config's upload URL.
     */
    class BizManagersImpl(private val recordConfig: BizAudioRecordConfig) : AudioRecordBizManagers {

        /**
         * Each manager is made once per BizManagersImpl, so every getter returns the same object.
         * This matters because each manager keeps its own Adapters map, and an unregister finds
         * the adapter only through the manager that registered it.
         */
        private val passportManager = PassportManager()
        private val onlineStateManager = OnlineStateManager()
        private val orderServingManager = OrderServingManager()
        private val ttsService = SpeechTtsService()
        private val audioUploader = AudioUploader()
        private val viewService = ViewService()

        override fun getPassportManager(): BizPassportManager = passportManager

        override fun getOnlineStateManager(): BizOnlineStateManager = onlineStateManager

        override fun getOrderServingManager(): BizOrderServingManager = orderServingManager

        /**
         * Declared as SpeechTtsService rather than TtsService, so a caller holding BizManagersImpl
         * can reach speak.
         */
        override fun getTtsService(): SpeechTtsService = ttsService

        override fun getAudioUploader(): BizAudioUploader = audioUploader

        override fun getViewService(): BizViewService = viewService

        override fun getAudioDirProvider(): () -> File = AudioDirProvider

        /**
         * An inner class, so it reads uploadUrl from this BizManagersImpl's record config on every
         * upload.
         */
        private inner class AudioUploader : BizAudioUploader {
            override fun upload(file: File, listener: BizAudioUploader.UploadListener) {
                // send makes the post and calls back before it returns, so upload blocks its
                // caller until the server answers, and the listener runs on that same thread.
                FileUploadRequest(recordConfig.uploadUrl, file, BizAudioUploader.UploadResponse::class.java)
                        .send(UploadCallback(listener))
            }
        }
    }

    /**
     * Keeps the app-service listener made for each manager listener, so that it can be
     * unregistered again.
     */
    private class Adapters<L, S>(private val register: (S) -> Unit, private val unregister: (S) -> Unit) {
        /**
         * Keyed by the recorder's listener. mutableMapOf gives a LinkedHashMap with no locking of
         * its own.
         */
        private val adapters = mutableMapOf<L, S>()

        /**
         * If the listener is already present, the call does nothing and the new adapter is
         * dropped, so registering twice never leaves two app-service listeners behind when only
         * one can be unregistered.
         */
        fun add(listener: L, adapter: S) {
            if (!adapters.containsKey(listener)) {
                adapters[listener] = adapter
                register(adapter)
            }
        }

        /**
         * An unknown listener is ignored; otherwise the stored adapter, the same object that was
         * registered, is handed to unregister.
         */
        fun remove(listener: L) {
            adapters.remove(listener)?.let(unregister)
        }
    }

    private class PassportManager : BizPassportManager {
        /**
         * The service instance is taken once, when the manager is built, and the bound references
         * below keep using it.
         */
        private val service = DriverInfoService.getInstance()
        private val adapters = Adapters<BizPassportManager.LoginStateChangedListener, DriverInfoService.LoginStateListener>(
                service::registerLoginStateListener, service::unregisterLoginStateListener)

        override fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
            // A new lambda is made on each call, but only the first one for each listener is
            // registered.
            adapters.add(listener, DriverInfoService.LoginStateListener { listener.onLoginStateChanged(it) })
        }

        override fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
            adapters.remove(listener)
        }
    }

    private class OnlineStateManager : BizOnlineStateManager {
        private val service = OnlineStateBusinessService.getInstance()
        private val adapters = Adapters<BizOnlineStateManager.OnlineStateChangedListener, OnlineStateBusinessService.OnlineStateListener>(
                service::registerOnlineStateListener, service::unregisterOnlineStateListener)

        override fun registerOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
            adapters.add(listener, OnlineStateBusinessService.OnlineStateListener { isOnline, bySetOnline ->
                listener.onOnlineStateChanged(isOnline, bySetOnline)
            })
        }

        override fun unregisterOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
            adapters.remove(listener)
        }
    }

    private class OrderServingManager : BizOrderServingManager {
        private val service = OrderServingService.getInstance()
        /**
         * Two maps over the same service listener type: one recorder object may implement both
         * listener kinds, and separate maps keep its two adapters from colliding under one key.
         */
        private val travelAdapters = Adapters<BizOrderServingManager.TravelServingStateChangedListener, OrderServingService.ServingStateListener>(
                service::registerServingStateListener, service::unregisterServingStateListener)
        private val orderAdapters = Adapters<BizOrderServingManager.OrderOrStateChangedListener, OrderServingService.ServingStateListener>(
                service::registerServingStateListener, service::unregisterServingStateListener)

        /**
         * Null when the service has no order id; the status is read in a second call to the
         * service.
         */
        override fun getServingOrder(): BizOrder? =
                service.orderId?.let { BizOrder(it, service.orderStatus) }

        override fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
            // serving starts from the state at registration time, and each adapter keeps its own
            // copy. If registration happens during a trip, a further isServing true reports
            // nothing, and the next false calls onTravelEnd.
            var serving = service.isServing
            // A trip begins and ends with serving; a new order state within it is no change.
            travelAdapters.add(listener, OrderServingService.ServingStateListener { isServing, _, _ ->
                if (isServing != serving) {
                    serving = isServing
                    if (isServing) listener.onTravelBegin() else listener.onTravelEnd()
                }
            })
        }

        override fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
            travelAdapters.remove(listener)
        }

        override fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
            // Every service callback that has an order id is passed on, including repeats of the
            // same oid and status; a callback with a null oid is dropped.
            orderAdapters.add(listener, OrderServingService.ServingStateListener { _, oid, status ->
                if (oid != null) listener.onOrderOrStateChanged(BizOrder(oid, status))
            })
        }

        override fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
            orderAdapters.remove(listener)
        }
    }

    /**
     * Stands in for the phone's speech engine: it makes no sound, but tells its listeners when it
     * starts and stops speaking, with silent audio as long as the text takes to say.
     */
    class SpeechTtsService : TtsService {
        /**
         * CopyOnWriteArrayList lets listeners be added or removed while speak iterates, because
         * each forEach walks the list as it stood when that loop began.
         */
        private val listeners = CopyOnWriteArrayList<TtsService.TtsListener>()
        /**
         * Plain Int with no locking; it is incremented before use, so the first task id is 1.
         */
        private var lastTaskId = 0

        override fun registerTtsListener(listener: TtsService.TtsListener) {
            // addIfAbsent keeps one entry per listener, so each listener is told once per task.
            listeners.addIfAbsent(listener)
        }

        override fun unregisterTtsListener(listener: TtsService.TtsListener) {
            listeners.remove(listener)
        }

        /**
         * Calls onTtsStart on every listener and then onTtsStop on every listener, all on the
         * caller's thread, before returning.
         */
        fun speak(text: String) {
            val taskId = ++lastTaskId
            // All zeros, sized to the text: "hello" gives 5 × 3200 = 16000 bytes, which is half a
            // second at that rate, and an empty text gives length 0. The same array is passed to
            // every listener.
            val audio = ByteArray(text.length * BYTES_PER_CHAR)
            listeners.forEach { it.onTtsStart(taskId, audio, audio.size) }
            listeners.forEach { it.onTtsStop(taskId) }
        }

        private companion object {
            /** A tenth of a second of 16 kHz 16-bit mono per character. */
            const val BYTES_PER_CHAR = 3200
        }
    }

    private class ViewService : BizViewService {
        /**
         * Title, message and button texts come from the activity's resources, so they follow its
         * locale; the returned handle wraps what the dialog service returns.
         */
        override fun showMicPermissionDialog(activity: FragmentActivity, onGranted: Runnable, onDenied: Runnable): BizViewService.BizDialog =
                DialogDismissCallback(DialogServiceProvider.showDialog(activity, MIC_DIALOG_KEY,
                        activity.getString(R.string.audio_mic_dialog_title),
                        activity.getString(R.string.audio_mic_dialog_message),
                        activity.getString(R.string.audio_mic_dialog_allow),
                        activity.getString(R.string.audio_mic_dialog_deny),
                        DialogClickListener(onGranted, onDenied)))
    }

    /**
     * One fixed key is used for every mic permission dialog this object shows.
     */
    private const val MIC_DIALOG_KEY = "audio_mic_permission"
}
