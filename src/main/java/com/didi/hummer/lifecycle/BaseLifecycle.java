/*
 * Callbacks for the creation and the destruction of a lifecycle owner.
 */
package com.didi.hummer.lifecycle;

public interface BaseLifecycle {
    void onCreate();
    void onDestroy();
}
