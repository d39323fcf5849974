/*
 * Checks the map timing tracker: only the first pin request and the first annotation update are
 * kept, missing times are reported as -1, and the show event goes out once until reset. The
 * tracker and Omega's event list are both shared, so the test resets them at its start and end.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapTimeTrackerTest {

    @Test
    public void keepsFirstValuesPadsMissingTimesAndReportsOnceUntilReset() {
        MapTimeTracker tracker = MapTimeTracker.getInstance();
        tracker.reset();
        Omega.clearTrackedEvents();
        tracker.recordPinRequest(1.5, 2.5, 100L);
        // The second pin request and the second annotation update are ignored; only 1.5, 100 and
        // 300 appear below.
        tracker.recordPinRequest(3.5, 4.5, 200L);
        tracker.recordAnnotationUpdate(5.0, 6.0, 300L);
        tracker.recordAnnotationUpdate(7.0, 8.0, 400L);

        List<Event> events = Omega.getTrackedEvents();
        // The four records alone produce a single event, without any call to reportMapElementShow.
        assertEquals(1, events.size());
        assertEquals("map_element_show_time", events.get(0).getEventId());
        Map<String, Object> attrs = events.get(0).getAllAttrs();
        assertEquals(1.5, attrs.get(MapTimeTracker.pinRequestLngKey));
        assertEquals(100L, attrs.get(MapTimeTracker.pinRequestTimeKey));
        assertEquals(300L, attrs.get(MapTimeTracker.annotationUpdateTimeKey));
        assertEquals(-1, attrs.get(MapTimeTracker.mapCreateTimeKey));
        assertTrue(attrs.containsKey(Event.NET_TYPE));

        tracker.reset();
        // After a reset, only map creation is recorded, so the pin time reads -1 and the creation
        // time is a Long.
        tracker.recordMapCreate();
        tracker.reportMapElementShow();
        events = Omega.getTrackedEvents();
        assertEquals(2, events.size());
        assertEquals(-1, events.get(1).getAllAttrs().get(MapTimeTracker.pinRequestTimeKey));
        assertTrue(events.get(1).getAllAttrs().get(MapTimeTracker.mapCreateTimeKey) instanceof Long);
        tracker.reset();
    }
}
