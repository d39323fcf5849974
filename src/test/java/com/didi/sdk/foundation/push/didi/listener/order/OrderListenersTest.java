/*
 * Checks the message metadata that five order push listeners declare. All share the app push
 * message type, and each names its own push message type and protobuf payload class. Each listener
 * is instantiated with an empty anonymous body, so the values come from the listener classes
 * themselves.
 */
package com.didi.sdk.foundation.push.didi.listener.order;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq;
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq;
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq;
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener;

import org.junit.Test;

public class OrderListenersTest {

    /**
     * Checks all three declarations of one listener: the shared message type, its push message
     * type and its payload class.
     */
    private static void assertDeclares(AbsNormalDiPushListener<?> listener, PushMessageType type, Class<?> payload) {
        assertEquals(MsgType.kMsgTypeAppPushMessageReq, listener.getMsgTypeEnum());
        assertEquals(type, listener.getPayloadTypeEnum());
        assertEquals(payload, listener.getPayloadMsgTypeClazz());
    }

    @Test
    public void eachOrderListenerDeclaresItsPayload() {
        // The empty braces create anonymous subclasses, so the listener types can be instantiated
        // even when abstract and nothing they declare is overridden.
        assertDeclares(new BroadOrderListener() { }, PushMessageType.kPushMessageTypeDriverNewOrderComingReq,
                DriverNewOrderComingReq.class);
        assertDeclares(new OrderCancelledListener() { }, PushMessageType.kPushMessageTypeDriverOrderCancelledReq,
                DriverOrderCancelledReq.class);
        assertDeclares(new OrderStriveFailListener() { }, PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq,
                OspreyOrderStriveFailReq.class);
        assertDeclares(new OrderStriveSucceedListener() { }, PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq,
                OspreyOrderStriveSuccReq.class);
        assertDeclares(new OrderStrivenListener() { }, PushMessageType.kPushMessageTypeOspreyOrderStrivedReq,
                OspreyOrderStrivedReq.class);
    }
}
