package com.didi.sdk.business.core.msg.api;

import com.didichuxing.foundation.spi.annotation.Impl;

/**
 * Lets the app decide whether the message center may speak a message.
 */
@Impl
public interface MsgTTSInterceptorServiceProvider {

    IMsgCenterTTSInterceptor getITTSInterceptor();

    abstract class IMsgCenterTTSInterceptor {

        /**
         * True keeps the message from being spoken.
         */
        public abstract boolean isIntercepted(boolean isEmergencyType);
    }
}
