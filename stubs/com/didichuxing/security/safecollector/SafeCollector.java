/*
 * Stands in for the security SDK's device collector. It collects nothing; it counts as enabled
 * while the app may read the phone's state, which the collector's device data needs.
 */
package com.didichuxing.security.safecollector;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class SafeCollector {

    private SafeCollector() {
    }

    public static boolean isEnabled(Context context) {
        return context.checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
