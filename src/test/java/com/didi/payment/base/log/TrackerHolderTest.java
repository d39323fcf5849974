/*
 * Checks that the Tracker from TrackerHolder writes to tag "PayLog" only at or above its set
 * level, and that track calls reach Omega. The level is shared state, so it is set back to
 * VERBOSE, the lowest, before the assertions run.
 */
package com.didi.payment.base.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackerHolderTest {

    @Test
    public void logsAtOrAboveTheLevelAndTracksEvents() {
        Tracker tracker = TrackerHolder.getInstance();
        // Cleared first so only this test's log lines are read.
        ShadowLog.clear();
        tracker.trackInfo("i1", null);
        tracker.setLogLevel(Log.WARN);
        // Under WARN the info "i2" is dropped, while the warning, error and fail calls all pass.
        tracker.trackInfo("i2", null);
        tracker.trackWarning("w", null);
        tracker.trackError("e", null);
        tracker.trackFail("f", Map.of("errno", 1));
        tracker.setLogLevel(Log.VERBOSE);

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PayLog")) {
            logged.add(item.type + " " + item.msg);
        }
        // Each entry is priority, message and params; trackFail logs at ERROR with its map
        // printed, and a null map prints as "null".
        assertEquals(List.of(Log.INFO + " i1 null", Log.WARN + " w null", Log.ERROR + " e null",
                Log.ERROR + " f {errno=1}"), logged);

        Omega.clearTrackedEvents();
        tracker.track("ev", null);
        assertEquals("ev", Omega.getTrackedEvents().get(0).getEventId());
    }
}
