/*
 * Checks that ReflectiveInvocationHandler passes each proxied call, with its arguments, to the
 * target, but returns null to the caller.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ReflectiveInvocationHandlerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void forwardsToTargetAndReturnsNull() {
        List<String> seen = new ArrayList<>();
        Function<String, String> target = s -> {
            seen.add(s);
            return "r";
        };
        Function<String, String> proxy = (Function<String, String>) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {Function.class},
                new ReflectiveInvocationHandler(target));
        // The target returns "r", yet the proxy returns null; seen shows the target still received
        // "x".
        assertNull(proxy.apply("x"));
        assertEquals(List.of("x"), seen);
    }
}
