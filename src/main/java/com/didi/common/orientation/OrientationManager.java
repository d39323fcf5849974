package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton. It tracks the screen rotation angle through OrientationEventListener and
 * the orientation sensor heading through SensorEventListener. It smooths the heading and passes it
 * to every registered listener.
 */
public class OrientationManager extends OrientationEventListener implements SensorEventListener {
    private static OrientationManager instance;
    private Context context;
    private List<OrientationListener> listeners;
    private int orientation;
    private float smoothedHeading;

    /**
     * Only the first caller's context is kept. Later calls return the same instance and ignore
     * their argument.
     */
    public static OrientationManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationManager(context);
        }
        return instance;
    }

    private OrientationManager(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.listeners = new ArrayList<>();
        this.context = context;
    }

    /**
     * Clears all listeners, detaches from both sources and drops the context and the instance, so
     * the next getInstance builds a fresh one. Exceptions are swallowed, so the listener list is
     * always emptied.
     */
    public void stop() {
        this.listeners.clear();
        try {
            disable();
            SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(this.context, Context.SENSOR_SERVICE);
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!sensors.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        this.context = null;
        instance = null;
    }

    /**
     * Duplicate listeners are ignored. Both sources are attached only when the first listener
     * arrives.
     */
    public void addListener(OrientationListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
            if (this.listeners.size() == 1) {
                try {
                    enable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(this.context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.registerListener(this, sensors.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Both sources are detached only when the last listener leaves.
     */
    public void removeListener(OrientationListener listener) {
        if (this.listeners.contains(listener)) {
            this.listeners.remove(listener);
            if (this.listeners.isEmpty()) {
                try {
                    disable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(this.context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.unregisterListener(this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent event) {
        float currentHeading;
        // For TYPE_ORIENTATION, values hold azimuth, pitch and roll in degrees.
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float rawHeading = event.values[0];
            float currentPitch = event.values[1];
            float currentRoll = event.values[2];
            // A reading of exactly 0 is dropped and leaves the smoothed value untouched.
            if (rawHeading != 0.0f) {
                // Readings within 30 degrees are averaged with the previous value, so 100 and 110
                // give 105. The difference is taken the short way round, so across north 359 and 1
                // differ by 2 and average to 0.
                float delta = (rawHeading - this.smoothedHeading + 540.0f) % 360.0f - 180.0f;
                if (Math.abs(delta) <= 30.0f) {
                    this.smoothedHeading = (this.smoothedHeading + delta / 2.0f + 360.0f) % 360.0f;
                    boolean isLandScape = false;
                    try {
                        isLandScape = this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    } catch (Exception e) {
                    }
                    int or = this.orientation;
                    try {
                        // In landscape the heading is rotated by the rotation angle. From 46 to
                        // 135 it adds 270, from 136 to 225 it adds 180, and from 226 to 314 it
                        // adds 90, all mod 360. For example, 100 at angle 90 gives 10. Portrait
                        // and other angles use the smoothed value.
                        if (!isLandScape || or <= 45 || or > 135) {
                            currentHeading = this.smoothedHeading;
                        } else {
                            currentHeading = (this.smoothedHeading + 270.0f) % 360.0f;
                        }
                        if (isLandScape && or > 135 && or <= 225) {
                            currentHeading = (this.smoothedHeading + 180.0f) % 360.0f;
                        }
                        if (isLandScape && or > 225 && or < 315) {
                            currentHeading = (this.smoothedHeading + 90.0f) % 360.0f;
                        }
                        // Iterates a copy so callbacks can add or remove listeners without
                        // breaking the loop.
                        List<OrientationListener> handleListeners = new ArrayList<>();
                        handleListeners.addAll(this.listeners);
                        for (OrientationListener listener : handleListeners) {
                            if (listener != null) {
                                listener.onOrientationUpdate(currentHeading, currentPitch, currentRoll);
                            }
                        }
                        return;
                    } catch (OutOfMemoryError e) {
                        return;
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return;
                    }
                }
                // A jump of more than 30 degrees resets the smoothing instead of averaging
                this.smoothedHeading = rawHeading;
            }
        }
    }

    @Override // android.view.OrientationEventListener
    public void onOrientationChanged(int orientation) {
        // Negative angles, such as ORIENTATION_UNKNOWN when the device lies flat, are ignored and
        // the last known angle stays.
        if (orientation >= 0) {
            this.orientation = orientation;
        }
    }
}
