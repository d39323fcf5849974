package com.didi.onehybrid.util.log

import android.util.Log

object FusionLogger {

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
