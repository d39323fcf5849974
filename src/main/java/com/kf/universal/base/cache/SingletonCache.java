/*
 * Lazily builds one instance per class through its no-arg constructor, even a private one, and
 * keeps it in a shared map; removeInstance and clear drop entries so the next getInstance
 * constructs a fresh object.
 */
package com.kf.universal.base.cache;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lazily creates one instance per class through its no-arg constructor and caches it.
 */
public class SingletonCache {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();


    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> key) {
        Object instance = instances.get(key);
        if (instance != null) {
            return (T) instance;
        }
        // Locking on the class object serializes construction per class, and the second lookup
        // stops a thread that waited here from building a duplicate.
        synchronized (key) {
            instance = instances.get(key);
            if (instance != null) {
                return (T) instance;
            }
            // If there is no no-arg constructor or it throws, the exception is swallowed, nothing
            // is cached and null is returned.
            try {
                Constructor<T> declaredConstructor = key.getDeclaredConstructor();
                declaredConstructor.setAccessible(true);
                instance = declaredConstructor.newInstance();
                instances.put(key, instance);
            } catch (Exception ignored) {
            }
        }
        return (T) instance;
    }


    public static void removeInstance(Class<?> key) {
        instances.remove(key);
    }

    public static void clear() {
        instances.clear();
    }

}
