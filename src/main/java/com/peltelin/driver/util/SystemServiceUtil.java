package com.peltelin.driver.util;

import android.content.Context;

public final class SystemServiceUtil {

    private SystemServiceUtil() {
    }

    /**
     * The system service registered under name, such as "sensor"; null when there is none.
     */
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
