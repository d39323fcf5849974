package com.didi.sdk.business.core.msg.api;

import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.core.msg.api.config.IBusinessFunction;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.didi.sdk.business.core.msg.api.config.IMsgData;
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didichuxing.foundation.spi.annotation.Impl;

import java.util.List;

/**
 * 消息中心业务服务
 */
@Impl
public interface MsgBusinessServiceProvider {

    void initialize(MsgCenterConfig config);

    /**
     * Whether the new message center is used, as the config set it.
     */
    boolean isNewVersion();

    ICardFactory getCardFactory();

    IBusinessFunction getBusinessFunction();

    IMsgData getMsgData();

    List<PagerInfo.Tab> getTabCache();

    void setTabCache(List<PagerInfo.Tab> tabs);

    void registerDmcDiPushListener(DmcDiPushListener<?> listener);

    void unregisterDmcDiPushListener(DmcDiPushListener<?> listener);

    /**
     * The remote switch of the new message center.
     */
    boolean isNewVersionApollo();
}
