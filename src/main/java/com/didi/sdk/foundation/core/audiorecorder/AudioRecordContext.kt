package com.didi.sdk.foundation.core.audiorecorder

import android.util.Log

import com.didi.sdk.business.api.RecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/**
 * What the recorder's parts share once AudioRecordService.init has run: the logger, the recorder
 * controller, the statistics and the dispatcher.
 */
internal object AudioRecordContext {

    private val _logger = Logger()
    private lateinit var _recorder: AudioRecorderController
    private lateinit var _statistics: AudioRecordStatistics
    private lateinit var _dispatcher: AudioRecordListenerDispatcher

    fun setup(
            recordConfig: RecordServiceProvider.AudioRecordConfig,
            serviceConfig: AudioRecordServiceConfig,
            dispatcher: AudioRecordListenerDispatcher
    ) {
        // The recording of an earlier setup ends before the new one is built.
        if (::_recorder.isInitialized) {
            _recorder.stop()
        }
        _statistics = AudioRecordStatistics()
        _dispatcher = dispatcher
        _recorder = AudioRecorderController(recordConfig, serviceConfig, dispatcher)
    }

    fun logger(): Logger = _logger

    fun recorder(): AudioRecorderController = _recorder

    fun statistics(): AudioRecordStatistics = _statistics

    fun dispatcher(): AudioRecordListenerDispatcher = _dispatcher

    class Logger {
        fun info(message: String) {
            Log.i("AudioRecorder", message)
        }
    }
}
