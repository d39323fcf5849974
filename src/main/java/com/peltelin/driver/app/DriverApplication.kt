/*
 * Sets up the driver app's shared services once per process. onCreate stores the instance for
 * getInstance and initialises ContextProviderService before the other parts. It then configures
 * the message centre with its card factory and registers the three push listeners with it. Last,
 * it starts loading the audio record config and hands the result to InitRecordConfigCallback.
 */
package com.peltelin.driver.app

import android.app.Application

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.msg.api.MsgBusinessService
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.peltelin.driver.init.audiorecorder.FoundationAudioRecorder
import com.peltelin.driver.init.audiorecorder.InitRecordConfigCallback
import com.peltelin.driver.msg_new.HHCardFactory
import com.peltelin.driver.msg_new.push.MarketingMsgDiPushListener
import com.peltelin.driver.msg_new.push.PayMsgDiPushListener
import com.peltelin.driver.msg_new.push.RegisterResultDiPushListener

/**
 * The app's start: Android creates it from the manifest, and onCreate sets each part going.
 */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ContextProviderService.getInstance().init(this)
        MsgBusinessService.getInstance().initialize(MsgCenterConfig.build { isNewVersion(MsgBusinessService.getInstance().isNewVersionApollo); cardFactory(HHCardFactory()) })
        MsgBusinessService.getInstance().registerDmcDiPushListener(MarketingMsgDiPushListener())
        MsgBusinessService.getInstance().registerDmcDiPushListener(PayMsgDiPushListener())
        MsgBusinessService.getInstance().registerDmcDiPushListener(RegisterResultDiPushListener())
        // Returns at once: the config is read on a worker thread, and the callback runs later on
        // the main thread.
        FoundationAudioRecorder.loadRecordConfig(this, InitRecordConfigCallback(this))
    }

    companion object {
        /**
         * lateinit, so getInstance throws UninitializedPropertyAccessException if it is called
         * before onCreate has run.
         */
        private lateinit var instance: DriverApplication

        @JvmStatic
        fun getInstance(): DriverApplication = instance
    }
}
