/*
 * Holds the message-center settings passed to initialize and returns them through its getters.
 * Before initialize runs, the getters return null and isNewVersion returns false. Tab-cache and
 * push-listener calls go straight to the CacheManager and DmcDiPushManager singletons, so that
 * state lives there. isNewVersionApollo reads a remote switch on every call, apart from the config
 * flag.
 */
package com.didi.sdk.business.core.msg

import com.didi.sdk.business.api.SwitchManager
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushManager
import com.didi.sdk.business.core.msg.api.MsgBusinessServiceProvider
import com.didi.sdk.business.core.msg.api.config.CacheManager
import com.didi.sdk.business.core.msg.api.config.ConfigStore
import com.didi.sdk.business.core.msg.api.config.IBusinessFunction
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.config.IMsgData
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didichuxing.foundation.spi.annotation.ServiceProvider

@ServiceProvider(MsgBusinessServiceProvider::class)
class MsgBusinessServiceProviderImpl : MsgBusinessServiceProvider {
    private var mCardFactory: ICardFactory? = null
    private var mBusinessFunction: IBusinessFunction? = null
    private var mMsgData: IMsgData? = null
    private var mIsNewVersion: Boolean? = null
    private var mIsAccessible: Boolean? = null
    private var mIsOnline:Boolean? = null
    /**
     * Each call overwrites all four fields, so a later config fully replaces an earlier one. The
     * tracker goes to the shared ConfigStore rather than to a field here.
     */
    override fun initialize(config: MsgCenterConfig) {
        mIsNewVersion = config.isNewVersion
        mCardFactory = config.cardFactory
        mBusinessFunction = config.businessFunction
        mMsgData = config.msgData
        ConfigStore.setTracker(config.tracker)
    }

    /**
     * A null flag, meaning initialize has not run yet, reads as false.
     */
    override fun isNewVersion(): Boolean = mIsNewVersion?:false

    override fun getCardFactory(): ICardFactory? = mCardFactory

    override fun getBusinessFunction(): IBusinessFunction? = mBusinessFunction

    override fun getMsgData(): IMsgData? = mMsgData

    /**
     * The getter and setter share one CacheManager instance, so tabs set here are seen by every
     * other user of that cache.
     */
    override fun getTabCache(): MutableList<PagerInfo.Tab> = CacheManager.getInstance().tabCache

    override fun setTabCache(tabs: MutableList<PagerInfo.Tab>?) {
        CacheManager.getInstance().tabCache = tabs
    }

    /**
     * Registering and unregistering both go to the DmcDiPushManager singleton, and no listener is
     * kept in this class.
     */
    override fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        DmcDiPushManager.getInstance().registerDmcDiPushListener(listener)
    }

    override fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        DmcDiPushManager.getInstance().unregisterDmcDiPushListener(listener)
    }
    /**
     * 新消息中心 开关
     */
    override fun isNewVersionApollo(): Boolean =
            SwitchManager.getInstance().getSwitch("hhdriver_swich_msgcenter_new")?.isOn()?:false

}
