/*
 * Generic pooling contract where acquire can yield null and release reports success.
 */
package com.didi.onehybrid.api.pool

interface Pool<T> {

    fun acquire(): T?

    fun release(instance: T): Boolean

    fun size(): Int

    fun destroy(maxSize: Int)
}
