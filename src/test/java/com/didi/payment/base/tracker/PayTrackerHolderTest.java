/*
 * Checks the event builder and the direct track call of PayTrackerHolder against Omega's recorded
 * events. setUp clears those events before each test, so indices start at 0.
 */
package com.didi.payment.base.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayTrackerHolderTest {

    @Before
    public void setUp() {
        Omega.clearTrackedEvents();
    }

    @Test
    public void builtEventIsSent() {
        PayTrackerHolder.getInstance().newEvent("pay_ev").put("k", "v").put("n", null)
                .putBoolean("b", true).putBoolean("c", false).track();

        assertEquals(1, Omega.getTrackedEvents().size());
        Event e = Omega.getTrackedEvents().get(0);
        assertEquals("pay_ev", e.getEventId());
        // Null-valued keys are dropped, and booleans are stored as 1 for true and 0 for false.
        assertEquals(Map.of("k", "v", "b", 1, "c", 0), e.getAllAttrs());
    }

    @Test
    public void emptyIdAndNullMapSendNothing() {
        TrackerApi api = PayTrackerHolder.getInstance();
        // An empty event id sends nothing, and so does a null attribute map.
        api.newEvent("").put("k", "v").track();
        api.track("ev", null);
        assertTrue(Omega.getTrackedEvents().isEmpty());

        // An empty map, unlike null, still sends the event.
        api.track("ev", new HashMap<>());
        assertEquals("ev", Omega.getTrackedEvents().get(0).getEventId());
    }
}
