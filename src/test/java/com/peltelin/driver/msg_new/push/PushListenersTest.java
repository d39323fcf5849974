/*
 * Checks that the three push listeners turn a received push into a home message for whichever
 * message center the toggle selects, stamped with the logged-in driver's uid, and that bad
 * payloads produce nothing. Each test sets the toggle and reruns the application's onCreate, so
 * the listeners are set up for that version. It listens on both the old and the new message
 * managers at once, so a message that reaches the wrong one shows up.
 */
package com.peltelin.driver.msg_new.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.push.DmcDiPushManager;
import com.didi.sdk.business.core.home.msg.HHHomeMsg;
import com.didi.sdk.business.core.home.msg.HomeMsgManager;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.didi.sdk.business.core.msg.manager.MsgManager;
import com.didi.sdk.foundation.push.didi.listener.HhMarketingMsgDiPushListener;
import com.didi.sdk.foundation.push.didi.listener.HhPayDiPushListener;
import com.didi.sdk.foundation.push.didi.listener.HhRegisterResultDiPushListener;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.msg.model.PaidHomeMsg;
import com.peltelin.driver.msg.model.RegisterResultHomeMsg;
import com.peltelin.driver.msg_new.model.NewVersionPaidHomeMsg;
import com.peltelin.driver.msg_new.model.NewVersionRegisterResultHomeMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushListenersTest {

    /**
     * The keys are in the same order as the model class arrays in the test, so index i pairs each
     * key with the class it must produce.
     */
    private static final String[] KEYS = {HhMarketingMsgDiPushListener.PUSH_KEY,
            HhPayDiPushListener.PUSH_KEY, HhRegisterResultDiPushListener.PUSH_KEY};

    /**
     * Collects what each manager dispatches; push clears both lists before every delivery, so each
     * assert sees only the latest push.
     */
    private final List<HomeMsg> newMsgs = new ArrayList<>();
    private final List<HHHomeMsg> oldMsgs = new ArrayList<>();
    private final MsgManager.MsgListener newListener = newMsgs::add;
    private final HomeMsgManager.HomeMsgListener oldListener = oldMsgs::add;

    @Before
    public void setUp() {
        // Set before any push, so the listeners have this uid to stamp on messages.
        DriverInfoService.getInstance().setUid("driver-7");
        MsgManager.INSTANCE.registerListener(newListener);
        HomeMsgManager.INSTANCE.registerListener(oldListener);
    }

    @After
    public void tearDown() {
        MsgManager.INSTANCE.unregisterListener(newListener);
        HomeMsgManager.INSTANCE.unregisterListener(oldListener);
        // Switching the toggle off again keeps the new message center from carrying over into
        // later tests.
        Apollo.setToggle("hhdriver_swich_msgcenter_new", false, null);
    }

    /** Starts the app again with the new message center switched on or off. */
    private void start(boolean newVersion) {
        Apollo.setToggle("hhdriver_swich_msgcenter_new", newVersion, null);
        // Rerunning onCreate redoes the app setup with the toggle as it now stands.
        RuntimeEnvironment.getApplication().onCreate();
    }

    private void push(String key, String payload) {
        newMsgs.clear();
        oldMsgs.clear();
        DmcDiPushManager.getInstance().onPushReceived(key, payload);
    }

    @Test
    public void eachPushReachesTheManagerOfTheVersionAsItsModelWithTheDriversUid() {
        start(false);
        Class<?>[] oldModels = {HHHomeMsg.class, PaidHomeMsg.class, RegisterResultHomeMsg.class};
        for (int i = 0; i < KEYS.length; i++) {
            // The payload names a different uid, but the dispatched messages carry the driver's
            // own.
            push(KEYS[i], "{\"mUid\":\"other\"}");
            // With the toggle off, only the old manager hears the push, and each message has the
            // model class for its key.
            assertTrue(newMsgs.isEmpty());
            assertFalse(oldMsgs.isEmpty());
            for (HHHomeMsg msg : oldMsgs) {
                assertEquals(oldModels[i], msg.getClass());
                assertEquals("driver-7", msg.getMUid());
            }
        }

        // The same check with the toggle on, now expecting only the new manager and its models.
        start(true);
        Class<?>[] newModels = {HomeMsg.class, NewVersionPaidHomeMsg.class, NewVersionRegisterResultHomeMsg.class};
        for (int i = 0; i < KEYS.length; i++) {
            push(KEYS[i], "{\"mUid\":\"other\"}");
            assertTrue(oldMsgs.isEmpty());
            assertFalse(newMsgs.isEmpty());
            for (HomeMsg msg : newMsgs) {
                assertEquals(newModels[i], msg.getClass());
                assertEquals("driver-7", msg.getMUid());
            }
        }
    }

    @Test
    public void missingOrMalformedPayloadDispatchesNothing() {
        for (boolean newVersion : new boolean[]{false, true}) {
            start(newVersion);
            for (String key : KEYS) {
                // Null, empty, a JSON array, and an object whose mUid is not a string must all be
                // dropped in both versions.
                for (String payload : new String[]{null, "", "[1]", "{\"mUid\":[1]}"}) {
                    push(key, payload);
                    // The key and payload in the message show which case failed.
                    assertTrue(key + " " + payload, newMsgs.isEmpty() && oldMsgs.isEmpty());
                }
            }
        }
    }
}
