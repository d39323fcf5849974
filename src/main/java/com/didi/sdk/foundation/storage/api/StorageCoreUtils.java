/*
 * An empty, final holder whose private constructor blocks outside instantiation.
 */
package com.didi.sdk.foundation.storage.api;

public final class StorageCoreUtils {
    private StorageCoreUtils() {

    }
}
