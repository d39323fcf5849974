package com.peltelin.driver.app

import android.app.Application

import com.didi.sdk.business.api.ContextProviderService
import com.peltelin.driver.init.audiorecorder.FoundationAudioRecorder
import com.peltelin.driver.init.audiorecorder.InitRecordConfigCallback

/**
 * The app's start: Android creates it from the manifest, and onCreate sets each part going.
 */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ContextProviderService.getInstance().init(this)
        FoundationAudioRecorder.loadRecordConfig(this, InitRecordConfigCallback(this))
    }

    companion object {
        private lateinit var instance: DriverApplication

        @JvmStatic
        fun getInstance(): DriverApplication = instance
    }
}
