package com.didi.common.orientation;

/**
 * Receives the adjusted heading, then pitch and roll, in degrees.
 */
public interface OrientationListener {
    void onOrientationUpdate(float heading, float pitch, float roll);
}
