package com.didi.common.orientation;

/**
 * Receives the adjusted heading, then pitch and roll, in degrees.
 */
public interface OrientationListener {
    void onOrientationUpdate(float f, float f2, float f3);
}
