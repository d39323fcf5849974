/*
 * Relays recorder, upload, microphone-permission, login, online, order and TTS events to sets of
 * registered listeners. For most events it first applies the effect to the shared recorder and
 * statistics from AudioRecordContext. doInit subscribes this object to the business managers
 * returned by the supplier lambdas, and deInit removes those subscriptions. Each event category
 * has its own lazily created mutable set, so registering the same listener twice keeps one entry.
 * Every dispatch loops over a toList snapshot, so a listener can unregister itself, or others,
 * during a callback without breaking the loop.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordContext.logger
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordContext.recorder
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordContext.statistics
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback

/**
 * Takes supplier functions rather than manager instances. Each supplier is called again on every
 * doInit and deInit, and a null result skips that manager. The instance returned at that moment is
 * the one that gets registered or unregistered.
 */
internal class AudioRecordListenerDispatcher(
        private val _acquirePassportManager: () -> BizPassportManager?,
        private val _acquireOnlineStateManager: () -> BizOnlineStateManager?,
        private val _acquireOrderServingManager: () -> BizOrderServingManager?,
        private val _acquireTtsService: () -> TtsService?
) : AudioUploader.UploadListener,
        AudioRecorder.RecordListener,
        AudioRecorder.OnErrorListener,
        AudioRecorder.DurationChangedListener,
        BizOnlineStateManager.OnlineStateChangedListener,
        BizOrderServingManager.TravelServingStateChangedListener,
        BizOrderServingManager.OrderOrStateChangedListener,
        BizPassportManager.LoginStateChangedListener,
        TtsService.TtsListener {

    /**
     * Needs to run before any login, online, order or TTS event can reach this dispatcher. The
     * order-serving supplier is called twice, once for each of its two listener interfaces.
     */
    fun doInit() {
        _acquirePassportManager()?.registerLoginStateChangedListener(this)
        _acquireOnlineStateManager()?.registerOnlineStateChangedListener(this)
        _acquireOrderServingManager()?.registerTravelServingStateChangedListener(this)
        _acquireOrderServingManager()?.registerOrderOrStateChangeListener(this)
        _acquireTtsService()?.registerTtsListener(this)
    }

    /**
     * Undoes only the subscriptions made in doInit. Listeners that outside code added to this
     * dispatcher's own sets stay registered and get no further business events until doInit runs
     * again.
     */
    fun deInit() {
        _acquirePassportManager()?.unregisterLoginStateChangedListener(this)
        _acquireOnlineStateManager()?.unregisterOnlineStateChangedListener(this)
        _acquireOrderServingManager()?.unregisterTravelServingStateChangedListener(this)
        _acquireOrderServingManager()?.unregisterOrderOrStateChangeListener(this)
        _acquireTtsService()?.unregisterTtsListener(this)
    }

    // #############################
    // 录音状态监听
    // #############################

    private val _recordStateListeners by lazy { mutableSetOf<AudioRecordStateListener>() }

    /**
     * Listeners are compared by their own equals and hashCode, so an equal listener that is
     * already present is not added again.
     */
    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        logger().info("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        _recordStateListeners.add(listener)
    }

    /**
     * Removing a listener that was never registered leaves the set unchanged.
     */
    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        logger().info("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        _recordStateListeners.remove(listener)
    }

    /**
     * The recorder is started before the listeners are notified. If startRecording throws, no
     * listener receives onAudioRecordStart.
     */
    override fun onStart() {
        logger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        recorder().startRecording()
        _recordStateListeners.toList().forEach { it.onAudioRecordStart() }
    }

    /**
     * Resume starts the recorder the same way onStart does. Only the listener callback differs.
     */
    override fun onResume() {
        logger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        recorder().startRecording()
        _recordStateListeners.toList().forEach { it.onAudioRecordResume() }
    }

    override fun onPause() {
        logger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        recorder().pauseRecording()
        _recordStateListeners.toList().forEach { it.onAudioRecordPause() }
    }

    /**
     * Stop calls pauseRecording, just as onPause does. Listeners still get the separate
     * onAudioRecordStop callback.
     */
    override fun onStop() {
        logger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        recorder().pauseRecording()
        _recordStateListeners.toList().forEach { it.onAudioRecordStop() }
    }

    // #############################
    // 录音启动报错监听
    // #############################

    private val _recordErrorListeners by lazy { mutableSetOf<AudioRecordErrorListener>() }

    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        logger().info("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        _recordErrorListeners.add(listener)

    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        logger().info("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        _recordErrorListeners.remove(listener)
    }

    /**
     * A start error pauses the recorder first, then passes errCode to every error listener
     * unchanged. No mapping or filtering is done here.
     */
    override fun onError(errCode: Int) {
        logger().info("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        recorder().pauseRecording()
        _recordErrorListeners.toList().forEach { it.onError(errCode) }
    }

    // #############################
    // 录音进度监听
    // #############################

    private val _recordDurationListeners by lazy { mutableSetOf<AudioRecordDurationListener>() }

    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        logger().info("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        _recordDurationListeners.add(listener)
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        logger().info("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        _recordDurationListeners.remove(listener)
    }

    /**
     * Unlike the other dispatch methods, this one neither logs nor touches the recorder. duration
     * is forwarded exactly as received.
     */
    override fun onTimeTick(duration: Int) {
        _recordDurationListeners.toList().forEach { it.onTimeTick(duration) }
    }

    // #############################
    // 麦克风权限监听
    // #############################

    private val _micPermissionChangedListeners by lazy { mutableSetOf<MicPermissionCheckCallback>() }

    /**
     * Listeners added here are notified only when notifyMicPermissionGranted or
     * notifyMicPermissionDenied is called on this object. No upstream source registers them.
     */
    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        logger().info("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        _micPermissionChangedListeners.add(listener)
    }

    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        logger().info("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        _micPermissionChangedListeners.remove(listener)
    }

    /**
     * The order is recorder, then statistics, then listeners. Granting permission calls the same
     * onRecordAllowed that going online triggers in onOnlineStateChanged.
     */
    fun notifyMicPermissionGranted() {
        logger().info("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        recorder().onRecordAllowed()
        statistics().setMicPermission(true)
        _micPermissionChangedListeners.toList().forEach { it.onMicPermissionGranted() }
    }

    /**
     * Denial mirrors the grant path: onRecordDisallowed on the recorder, false recorded in
     * statistics, then each listener's onMicPermissionDenied.
     */
    fun notifyMicPermissionDenied() {
        logger().info("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        recorder().onRecordDisallowed()
        statistics().setMicPermission(false)
        _micPermissionChangedListeners.toList().forEach { it.onMicPermissionDenied() }
    }

    // #############################
    // 音频上传结果监听
    // #############################

    private val _audioUploadListeners by lazy { mutableSetOf<AudioRecordUploadListener>() }

    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        logger().info("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        _audioUploadListeners.add(listener)
    }

    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        logger().info("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        _audioUploadListeners.remove(listener)
    }

    /**
     * Statistics receive the full RecordResult. convert2Simple runs inside the loop, so every
     * listener gets its own SimpleRecord built from the same result.
     */
    override fun onSuccess(recordResult: RecordResult) {
        logger().info("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        statistics().onUploadSuccess(recordResult)
        _audioUploadListeners.toList().forEach { it.onSuccess(recordResult.convert2Simple()) }
    }

    /**
     * throwable may be null and is passed on as received. errNo goes unchanged to both statistics
     * and every listener.
     */
    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        logger().info("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        statistics().onUploadFail(recordResult, errNo, throwable)
        _audioUploadListeners.toList().forEach { it.onFail(recordResult.convert2Simple(), errNo, throwable) }
    }

    /**
     * Copies seven fields into the public SimpleRecord, so outside upload listeners see nothing
     * else of RecordResult. A new field on SimpleRecord has to be added here too, or listeners
     * never receive its value.
     */
    private fun RecordResult.convert2Simple() = AudioRecordUploadListener.SimpleRecord(
            oid = this.oid,
            beginTime = this.beginTime,
            beginTimeType = this.beginTimeType,
            endTime = this.endTime,
            endTimeType = this.endTimeType,
            duration = this.duration,
            ossUrl = this.ossUrl
    )

    // #############################
    // 登录注销状态监听
    // #############################

    private val _loginStateListeners by lazy { mutableSetOf<BizPassportManager.LoginStateChangedListener>() }

    fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        logger().info("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        _loginStateListeners.add(listener)
    }

    fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        logger().info("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        _loginStateListeners.remove(listener)
    }

    /**
     * This object is itself a passport listener (see doInit) and re-broadcasts the event. Before
     * that, it moves the recorder to its logged-in or logged-out state and records the change in
     * statistics.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        logger().info("AudioRecordListenerDispatcher -> " + if (isLogin) "已登录" else "已登出")
        recorder().run {
            if (isLogin) onLoggedIn() else onLoggedOut()
        }
        statistics().onLoginStateChanged(isLogin)
        _loginStateListeners.toList().forEach { it.onLoginStateChanged(isLogin) }
    }

    // #############################
    // 在线状态监听
    // #############################

    private val _onlineStateListeners by lazy { mutableSetOf<BizOnlineStateManager.OnlineStateChangedListener>() }

    fun registerOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        logger().info("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        _onlineStateListeners.add(listener)
    }

    fun unregisterOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        logger().info("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        _onlineStateListeners.remove(listener)
    }

    /**
     * isOnline alone decides whether recording is allowed. triggeredBySetOnline changes only the
     * log text and is passed on to statistics and listeners. Example: isOnline=false with
     * triggeredBySetOnline=true logs "手动收车成功", calls onRecordDisallowed, and then notifies
     * listeners with (false, true).
     */
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        logger().info("AudioRecordListenerDispatcher -> " + (if (triggeredBySetOnline) "手动" else "被动") + (if (isOnline) "出车" else "收车") + "成功")
        recorder().run {
            if (isOnline) onRecordAllowed() else onRecordDisallowed()
        }
        statistics().onOnlineStateChanged(isOnline, triggeredBySetOnline)
        _onlineStateListeners.toList().forEach { it.onOnlineStateChanged(isOnline, triggeredBySetOnline) }
    }

    // #############################
    // 订单进行中监听
    // #############################

    private val _servingStateListeners by lazy { mutableSetOf<BizOrderServingManager.TravelServingStateChangedListener>() }

    fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        logger().info("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        _servingStateListeners.add(listener)
    }

    fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        logger().info("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        _servingStateListeners.remove(listener)
    }

    /**
     * The recorder learns that the trip has begun before any serving-state listener is told.
     */
    override fun onTravelBegin() {
        logger().info("AudioRecordListenerDispatcher -> 行程开始服务")
        recorder().onTravelBegin()
        _servingStateListeners.toList().forEach { it.onTravelBegin() }
    }

    /**
     * The end of a trip goes to the recorder first and then to the listeners. No statistics call
     * is made, unlike for login and online changes.
     */
    override fun onTravelEnd() {
        logger().info("AudioRecordListenerDispatcher -> 行程停止服务")
        recorder().onTravelEnd()
        _servingStateListeners.toList().forEach { it.onTravelEnd() }
    }

    // #############################
    // 订单或其状态变化监听
    // #############################

    private val _orderOrStateListeners by lazy { mutableSetOf<BizOrderServingManager.OrderOrStateChangedListener>() }

    fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        logger().info("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        _orderOrStateListeners.add(listener)
    }

    fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        logger().info("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        _orderOrStateListeners.remove(listener)
    }

    /**
     * Order changes do not touch the recorder or statistics. Only order.summary() is logged, and
     * the same BizOrder instance goes to every listener.
     */
    override fun onOrderOrStateChanged(order: BizOrder) {
        logger().info("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.summary()}")
        _orderOrStateListeners.toList().forEach { it.onOrderOrStateChanged(order) }
    }

    // #############################
    // TTS播报监听
    // #############################

    private val _ttsListeners by lazy { mutableSetOf<TtsService.TtsListener>() }

    fun registerTtsListener(listener: TtsService.TtsListener) {
        logger().info("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        _ttsListeners.add(listener)
    }

    fun unregisterTtsListener(listener: TtsService.TtsListener) {
        logger().info("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        _ttsListeners.remove(listener)
    }

    /**
     * TTS start is forwarded without logging or any recorder update. ttsData may be null, and len
     * is passed exactly as received, with no check against the array size.
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        _ttsListeners.toList().forEach { it.onTtsStart(taskId, ttsData, len) }
    }

    /**
     * Stop carries only the taskId that the TTS service reported, passed unchanged to each
     * listener.
     */
    override fun onTtsStop(taskId: Int) {
        _ttsListeners.toList().forEach { it.onTtsStop(taskId) }
    }
}
