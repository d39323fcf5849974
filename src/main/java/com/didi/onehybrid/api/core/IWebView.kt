package com.didi.onehybrid.api.core

import android.view.View

interface IWebView {

    /**
     * The Android view that shows the page.
     */
    val view: View?
}
