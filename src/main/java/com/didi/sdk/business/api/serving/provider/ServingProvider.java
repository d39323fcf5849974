package com.didi.sdk.business.api.serving.provider;

/**
 * What the record service hands out about the order being served.
 */
public interface ServingProvider {
}
