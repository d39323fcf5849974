/*
 * Once the recording configuration loads, initializes the shared AudioRecordService with that
 * config and a config object supplying business managers, the application context, the current
 * activity and the security flag.
 */
package com.peltelin.driver.init.audiorecorder

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didichuxing.security.safecollector.SafeCollector

class InitRecordConfigCallback(private val application: Application): FoundationAudioRecorder.LoadRecordConfigCallback {
    override fun onSucceed(recordConfig: FoundationAudioRecorder.BizAudioRecordConfig) {
        AudioRecordService.getInstance().init(recordConfig, object : AudioRecordServiceConfig() {
            // Built once per initialization from the same record config, so every getBizManagers
            // call returns this one instance.
            private val bizManagers: FoundationAudioRecorder.BizManagersImpl = FoundationAudioRecorder.BizManagersImpl(recordConfig)
            override fun getBizManagers(): AudioRecordServiceConfig.AudioRecordBizManagers = bizManagers
            override fun getContext(): Context = application
            // Resolved on each call, so it follows whichever activity is current and may be null.
            override fun getActivity(): FragmentActivity? =
                ContextProviderService.getInstance().getCurrentActivity()
            // Also evaluated per call rather than captured once at init.
            override fun isSecurityEnabled(): Boolean =
                SafeCollector.isEnabled(application)
        })
    }
}
