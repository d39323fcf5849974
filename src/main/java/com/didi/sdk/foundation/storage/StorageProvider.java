/*
 * Registers a storage service provider that forwards every call to StorageFactory: init and
 * getConfig use the factory's static configuration, while each open call builds a new factory
 * instance and returns its storage.
 */
package com.didi.sdk.foundation.storage;

import com.didi.sdk.business.api.StorageConfig;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.foundation.storage.core.impl.StorageFactory;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

/**
 * StorageService implementation that delegates to StorageFactory.
 */
@ServiceProvider(value = StorageService.class)
public class StorageProvider implements StorageService {

    @Override
    public void init(StorageConfig config) {
        StorageFactory.setConfig(config);
    }

    @Override
    public StorageConfig getConfig() {
        return StorageFactory.getConfig();
    }

    @Override
    public StorageService.Storage getStorage(String storeName) {
        return openStorage(storeName);
    }

    @Override
    public StorageService.Storage getStorage(String storeName, boolean multiProcessMode) {
        return openStorage(storeName, multiProcessMode);
    }

    @Override
    public StorageService.WritableStorage openStorage(String storeName) {
        return new StorageFactory().openStorage(storeName);
    }

    @Override
    public StorageService.WritableStorage openStorage(String storeName, boolean multiProcessMode) {
        return new StorageFactory().openStorage(
                storeName,
                multiProcessMode
        );
    }
}
