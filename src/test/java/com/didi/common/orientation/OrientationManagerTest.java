/*
 * Drives OrientationManager through Robolectric's shadow sensor manager. Listeners attach and
 * detach the sensor, raw headings are smoothed, a landscape rotation shifts them, and stop lets a
 * later getInstance start over.
 */
package com.didi.common.orientation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrientationManagerTest {

    @Test
    public void smoothsRotatesAndFollowsListeners() {
        Context app = RuntimeEnvironment.getApplication();
        // "sensor" is the value of Context.SENSOR_SERVICE; a registered orientation sensor must
        // exist before the manager can attach to it.
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService("sensor"));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(sensor);
        OrientationManager manager = OrientationManager.getInstance(app);
        List<Float> headings = new ArrayList<>();
        OrientationListener first = (heading, pitch, roll) -> headings.add(heading);
        OrientationListener second = (heading, pitch, roll) -> { };

        manager.addListener(first);
        manager.addListener(second);
        // Adding listeners registers the manager itself with the orientation sensor.
        assertTrue(sensors.hasListener(manager, sensor));

        for (float heading : new float[] {100, 110, 200, 0}) {
            manager.onSensorChanged(SensorEventBuilder.newBuilder(sensor,
                    new float[] {heading, 1, 2}).build());
        }
        // 100 resets from 0, 110 averages to 105, 200 resets, 0 is dropped
        assertEquals(List.of(105f), headings);

        RuntimeEnvironment.setQualifiers("+land");
        // The expected 110 below is 200 minus the 90 given here, so the -1 that follows is
        // expected not to change the offset.
        manager.onOrientationChanged(90);
        manager.onOrientationChanged(-1);
        manager.onSensorChanged(SensorEventBuilder.newBuilder(sensor,
                new float[] {200, 1, 2}).build());
        assertEquals(List.of(105f, 110f), headings);

        manager.removeListener(first);
        // The sensor stays attached while any listener remains and is released when the last one
        // is removed.
        assertTrue(sensors.hasListener(manager, sensor));
        manager.removeListener(second);
        assertFalse(sensors.hasListener(manager));

        // after stop, the next instance has a context again and attaches the sensor
        manager.stop();
        OrientationManager restarted = OrientationManager.getInstance(app);
        restarted.addListener(first);
        assertTrue(sensors.hasListener(restarted, sensor));
        // Stopping the restarted instance ends the test in the same stopped state the first
        // instance reached.
        restarted.stop();
    }
}
