package com.didi.payment.base.util;

import android.util.Log;

/**
 * Logs of the pay modules; the base name is the tag.
 */
public class Logger {

    public static void error(String base, String name, String msg) {
        Log.e(base, name + ": " + msg);
    }
}
