package com.didi.onehybrid.android.pool

import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.pool.Pool

/**
 * Holds released web views until acquire hands them out again, oldest first.
 */
object WebViewPool : Pool<IWebView> {
    private val views = ArrayDeque<IWebView>()

    override fun acquire(): IWebView? = views.removeFirstOrNull()

    /**
     * False when the view is already in the pool.
     */
    override fun release(instance: IWebView): Boolean {
        if (views.contains(instance)) {
            return false
        }
        views.addLast(instance)
        return true
    }

    override fun size(): Int = views.size

    /**
     * Destroys the oldest views until at most maxSize are left.
     */
    override fun destroy(maxSize: Int) {
        while (views.size > maxSize) {
            (views.removeFirst().view as? WebView)?.destroy()
        }
    }
}
