/*
 * Dynamic-proxy handler that forwards every call made on the proxy to one fixed target object by
 * reflection. Exceptions thrown by the target are rethrown unwrapped, but its return value is
 * discarded, so the proxy call always yields null.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvocationHandler implements InvocationHandler {
    /**
     * Can be any object. Method.invoke throws IllegalArgumentException, not wrapped, when the
     * target is not an instance of the method's declaring type.
     */
    private Object target;

    public ReflectiveInvocationHandler(final Object target) {
        super();
        this.target = target;
    }

    // 转发到目标对象，返回值固定为null
    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        // Exceptions from target arrive wrapped in InvocationTargetException and are rethrown
        // unwrapped, as target threw them.
        try {
            method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return null;
    }

    private void inspectArguments(final Method method, final Object[] args) {
        final String methodName = method == null ? null : method.getName();
        int argCount = args == null ? 0 : args.length;
        if (argCount > 0) {
            final Gson gson = new Gson();
            for (int i = 0; i < argCount; ++i) {
                if (args[i] == null) {

                } else if (args[i] instanceof RpcService.Callback) {

                }
            }
        }
    }
}
