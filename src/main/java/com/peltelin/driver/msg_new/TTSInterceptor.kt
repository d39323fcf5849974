/*
 * Decides whether message-center speech is suppressed. It returns true to intercept, checking its
 * conditions in a fixed order.
 */
package com.peltelin.driver.msg_new

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.tools.utils.helper.ToolsUtils

class TTSInterceptor : MsgTTSInterceptorServiceProvider.IMsgCenterTTSInterceptor() {

    override fun isIntercepted(isEmergencyType: Boolean): Boolean {
        if (ToolsUtils.isDriving(ContextProviderService.getInstance().appContext)) {
            return true
        }
        // Emergency messages still speak while an order is being served, but not while driving,
        // because that check runs first.
        if (OrderServingService.getInstance().isServing && !isEmergencyType) {
            return true
        }
        // Speech is allowed when online or when canShowTts is true. For example, offline with
        // canShowTts false returns true.
        return if (OnlineStateBusinessService.getInstance().isOnline || ToolsUtils.canShowTts(ContextProviderService.getInstance().appContext)) {
            false
        } else true
    }
}
