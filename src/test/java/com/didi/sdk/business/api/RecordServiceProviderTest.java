/*
 * Checks AudioRecordConfig parsing and defaults and the LocationInfo builder. fromJson refuses to
 * run on the main thread, so the parsing cases go through parseOffMain.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.Gravity;

import com.didi.sdk.business.api.RecordServiceProvider.ActivityHelper.LocationInfo;
import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class RecordServiceProviderTest {

    /**
     * Runs fromJson on a new thread and returns either the parsed config or the runtime exception
     * it threw, as a value the caller can type-check; task.get blocks until that thread finishes.
     */
    private static Object parseOffMain(String json) throws Exception {
        FutureTask<Object> task = new FutureTask<>(() -> {
            try {
                return AudioRecordConfig.fromJson(json);
            } catch (RuntimeException e) {
                return e;
            }
        });
        new Thread(task).start();
        return task.get();
    }

    @Test
    public void fromJsonRefusesMainThreadAndEmptyTextAndParses() throws Exception {
        // On the test's main thread fromJson throws IllegalStateException, even for valid text.
        assertThrows(IllegalStateException.class, () -> AudioRecordConfig.fromJson("{}"));
        // Empty text throws NullPointerException, while truncated JSON is swallowed and gives
        // null.
        assertTrue(parseOffMain("") instanceof NullPointerException);
        assertNull(parseOffMain("{\"max_retry\":"));
        AudioRecordConfig c = (AudioRecordConfig) parseOffMain("{\"upload_url\":\"u\","
                + "\"microphone_no_response_time\":3,\"prolonged_duration\":4}");
        assertEquals("u", c.getUploadUrl());
        // Second values in the JSON become milliseconds: 3 gives 3000 and 4 gives 4000.
        assertEquals(3000, c.getGrantPermisTimeout());
        assertEquals(4000, c.getProlongedRecordTime());
    }

    @Test
    public void createDefaultUsesTheDefaults() {
        // Defaults are 5 for segment length, 14 expiry days and 5 retries, 180000 ms (3 minutes)
        // to wait for the microphone and 600000 ms (10 minutes) of prolonged recording; the second
        // prolonged time is 0 and there is no upload URL.
        AudioRecordConfig c = AudioRecordConfig.createDefault();
        assertEquals(5, c.getAudioSegmentLen());
        assertEquals(14, c.getAudioExpiredDay());
        assertEquals(5, c.getMaxUploadRetry());
        assertEquals(180000, c.getGrantPermisTimeout());
        assertEquals(600000, c.getProlongedRecordTime());
        assertEquals(0, c.getProlongedRecordTime2());
        assertNull(c.getUploadUrl());
    }

    @Test
    public void locationInfoBuilder() {
        LocationInfo info = new LocationInfo.LocationInfoBuilder().setPosition(3, 4)
                .useDefaultRegion().build();
        // With the default region the view sits at the end-bottom corner in the default mode, and
        // its active region spans the full system screen width.
        assertEquals(Gravity.END | Gravity.BOTTOM, info.getGravity());
        assertEquals(3, info.getPositionX());
        assertEquals(LocationInfo.MODE_DEFAULT, info.getMode());
        assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels,
                info.getActiveRegion().width());
    }
}
