/*
 * Extends the create and destroy callbacks with start, resume, pause and stop.
 */
package com.didi.hummer.lifecycle;

public interface ActivityLifecycle extends BaseLifecycle {
    void onStart();
    void onResume();
    void onPause();
    void onStop();
}
