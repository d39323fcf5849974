/*
 * Checks that Analytics.track adds the current order fields from PayParamsHolder to each event,
 * and passes the map through unchanged when no pay params are set. Omega's recorded events are
 * cleared before each test and the holder is emptied after it, because both are shared between
 * tests.
 */
package com.kf.universal.base.track;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Before
    public void setUp() {
        Omega.clearTrackedEvents();
    }

    @After
    public void tearDown() {
        PayParamsHolder.INSTANCE.setPayParams(null);
    }

    @Test
    public void addsOrderFieldsAndPrepayReportsSourceOne() {
        UniversalPayParams p = new UniversalPayParams();
        p.bid = 7;
        p.oid = "o1";
        p.orderStatus = 3;
        p.carLevel = "600";
        p.source = 5;
        p.isPrepay = true;
        PayParamsHolder.INSTANCE.setPayParams(p);

        Map<String, Object> params = new HashMap<>();
        // This caller-supplied source is overwritten, as the first event's attributes show.
        params.put("source", 9);
        Analytics.track("ev", params);
        // The holder keeps this same object, so changing the flag here changes what the next track
        // call reports.
        p.isPrepay = false;
        Analytics.track("ev2");

        List<Event> events = Omega.getTrackedEvents();
        assertEquals(2, events.size());
        assertEquals("ev", events.get(0).getEventId());
        // With isPrepay true, the source is 1, not the params' 5 or the caller's 9.
        assertEquals(Map.of("business_id", 7, "order_id", "o1", "order_status", 3,
                "carlevel", "600", "source", 1), events.get(0).getAllAttrs());
        // With isPrepay false, the source comes from the params, here 5.
        assertEquals(5, events.get(1).getAllAttrs().get("source"));
    }

    @Test
    public void withoutPayParamsPassesTheMapOnUnchanged() {
        Analytics.track("ev", new HashMap<>(Map.of("k", "v")));
        Analytics.track("ev2");

        List<Event> events = Omega.getTrackedEvents();
        assertEquals(Map.of("k", "v"), events.get(0).getAllAttrs());
        assertEquals(Map.of(), events.get(1).getAllAttrs());
    }
}
