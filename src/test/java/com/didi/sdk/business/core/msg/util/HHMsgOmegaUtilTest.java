/*
 * Checks that hh_msg_item_sw sends one "hh_msg_item_sw" event per call with "page" and
 * "statistics_content" attributes, and leaves out any attribute whose value is null.
 */
package com.didi.sdk.business.core.msg.util;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HHMsgOmegaUtilTest {

    @Test
    public void itemShowSendsItsEventWithoutNullKeys() {
        Omega.clearTrackedEvents();
        HHMsgOmegaUtil.hh_msg_item_sw("home", null);
        HHMsgOmegaUtil.hh_msg_item_sw(null, "c");

        Event first = Omega.getTrackedEvents().get(0);
        assertEquals("hh_msg_item_sw", first.getEventId());
        assertEquals(Map.of("page", "home"), first.getAllAttrs());
        // The second call had a null page, so only statistics_content is sent.
        assertEquals(Map.of("statistics_content", "c"), Omega.getTrackedEvents().get(1).getAllAttrs());
    }
}
