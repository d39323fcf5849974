package com.didi.sdk.business.core.msg.api;

import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.core.msg.api.config.IBusinessFunction;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.didi.sdk.business.core.msg.api.config.IMsgData;
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didichuxing.foundation.spi.ServiceLoader;

import java.util.Collections;
import java.util.List;

/**
 * 消息中心业务服务（单例）: hands every call on to the provider found through the service loader.
 * Without a provider, calls do nothing and getters give neutral values.
 */
public final class MsgBusinessService implements MsgBusinessServiceProvider {

    private final MsgBusinessServiceProvider delegate;

    private MsgBusinessService() {
        this.delegate = ServiceLoader.load(MsgBusinessServiceProvider.class).get();
    }

    private static final class SingletonHolder {
        static final MsgBusinessService INSTANCE = new MsgBusinessService();
    }

    public static MsgBusinessService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void initialize(MsgCenterConfig config) {
        if (delegate != null) {
            delegate.initialize(config);
        }
    }

    @Override
    public boolean isNewVersion() {
        return delegate != null && delegate.isNewVersion();
    }

    @Override
    public ICardFactory getCardFactory() {
        return delegate != null ? delegate.getCardFactory() : null;
    }

    @Override
    public IBusinessFunction getBusinessFunction() {
        return delegate != null ? delegate.getBusinessFunction() : null;
    }

    @Override
    public IMsgData getMsgData() {
        return delegate != null ? delegate.getMsgData() : null;
    }

    @Override
    public List<PagerInfo.Tab> getTabCache() {
        return delegate != null ? delegate.getTabCache() : Collections.<PagerInfo.Tab>emptyList();
    }

    @Override
    public void setTabCache(List<PagerInfo.Tab> tabs) {
        if (delegate != null) {
            delegate.setTabCache(tabs);
        }
    }

    @Override
    public void registerDmcDiPushListener(DmcDiPushListener<?> listener) {
        if (delegate != null) {
            delegate.registerDmcDiPushListener(listener);
        }
    }

    @Override
    public void unregisterDmcDiPushListener(DmcDiPushListener<?> listener) {
        if (delegate != null) {
            delegate.unregisterDmcDiPushListener(listener);
        }
    }

    @Override
    public boolean isNewVersionApollo() {
        return delegate != null && delegate.isNewVersionApollo();
    }
}
