/*
 * Stand-in for the foundation SDK's SPI annotation: marks a service or names the services that a
 * class provides. The providers themselves are listed in META-INF/services.
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceProvider {
    Class<?>[] value() default {};
}
