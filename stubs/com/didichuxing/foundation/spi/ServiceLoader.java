/*
 * Stand-in for the foundation SDK's SPI loader. It hands the lookup on to the JDK's
 * java.util.ServiceLoader, whose providers are listed in META-INF/services.
 */
package com.didichuxing.foundation.spi;

import java.util.Iterator;

public final class ServiceLoader<S> {

    private final Class<S> service;

    private ServiceLoader(Class<S> service) {
        this.service = service;
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    /**
     * The first provider listed for the service, or null when none is.
     */
    public S get() {
        Iterator<S> providers = java.util.ServiceLoader.load(service, service.getClassLoader()).iterator();
        return providers.hasNext() ? providers.next() : null;
    }
}
