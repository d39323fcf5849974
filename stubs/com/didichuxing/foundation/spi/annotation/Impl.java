/*
 * Stand-in for the foundation SDK's SPI annotation that marks an interface whose implementation is
 * looked up through the loader.
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Impl {
}
