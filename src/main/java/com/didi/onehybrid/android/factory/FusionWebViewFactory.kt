/*
 * Supplies web views, taking one from WebViewPool when available and otherwise building a
 * FusionBaseWebView around a MutableContextWrapper. Because new views are built on that wrapper, a
 * view that later returns to the pool can have its base context switched to each new caller.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.log.FusionLogger

open class FusionWebViewFactory : IWebViewFactory {
    private val tag: String = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        val webView = WebViewPool.acquire()
        // A pooled web view is rebound to the caller's context
        (webView?.view?.context as? MutableContextWrapper)?.baseContext = context
        FusionLogger.log(tag, "web pool is hit ${webView != null}")
        // Wrapping the context here is what lets the cast in the reuse path succeed for views that
        // this factory created.
        return webView ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
