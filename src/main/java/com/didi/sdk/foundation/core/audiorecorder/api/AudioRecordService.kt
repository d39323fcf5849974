package com.didi.sdk.foundation.core.audiorecorder.api

import com.didi.sdk.business.api.RecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordContext
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordListenerDispatcher

/**
 * Entry of the audio recorder. init keeps the record config and the service config, sets up
 * AudioRecordContext and registers a new dispatcher with the business managers.
 */
class AudioRecordService private constructor() {

    var recordConfig: RecordServiceProvider.AudioRecordConfig? = null
        private set

    var serviceConfig: AudioRecordServiceConfig? = null
        private set

    private var dispatcher: AudioRecordListenerDispatcher? = null

    fun init(recordConfig: RecordServiceProvider.AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // A later init replaces an earlier one, whose dispatcher leaves its managers here.
        dispatcher?.deInit()
        this.recordConfig = recordConfig
        this.serviceConfig = serviceConfig
        val dispatcher = AudioRecordListenerDispatcher(
                { serviceConfig.getBizManagers().getPassportManager() },
                { serviceConfig.getBizManagers().getOnlineStateManager() },
                { serviceConfig.getBizManagers().getOrderServingManager() },
                { serviceConfig.getBizManagers().getTtsService() }
        )
        AudioRecordContext.setup(recordConfig, serviceConfig, dispatcher)
        AudioRecordContext.logger().info("AudioRecordService -> 初始化：$recordConfig")
        this.dispatcher = dispatcher
        dispatcher.doInit()
    }

    companion object {
        private val INSTANCE = AudioRecordService()

        @JvmStatic
        fun getInstance(): AudioRecordService = INSTANCE
    }
}
