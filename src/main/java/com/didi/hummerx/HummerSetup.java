/*
 * Registers a HostAdapter, built from the application context and a HostCallback, in
 * NamespaceRegistry under a namespace key, optionally followed by a config string for that key.
 * The default-namespace methods just pass the fixed key "_HUMMER_SDK_NAMESPACE_DEFAULT_" to the
 * namespaced ones.
 */
package com.didi.hummerx;

import android.content.Context;

import com.didi.hummerx.registry.NamespaceRegistry;
import com.didi.ph.foundation.host.api.HostCallback;
import com.didi.ph.foundation.host.impl.HostAdapter;

public class HummerSetup {

    public static void register(Context context, HostCallback callback) {
        registerNamespace(context, "_HUMMER_SDK_NAMESPACE_DEFAULT_", callback);
    }

    public static void registerWithConfig(Context context, HostCallback callback, String config) {
        registerNamespaceWithConfig(context, "_HUMMER_SDK_NAMESPACE_DEFAULT_", callback, config);
    }

    public static void registerNamespace(Context context, String namespace, HostCallback callback) {
        // The adapter gets the application context, not the Context passed in.
        NamespaceRegistry.registerAdapter(namespace, new HostAdapter(context.getApplicationContext(), callback));
    }

    public static void registerNamespaceWithConfig(Context context, String namespace, HostCallback callback, String config) {
        NamespaceRegistry.registerAdapter(namespace, new HostAdapter(context.getApplicationContext(), callback));
        // The config is stored after the adapter, under the same namespace key.
        NamespaceRegistry.registerConfig(namespace, config);
    }
}
