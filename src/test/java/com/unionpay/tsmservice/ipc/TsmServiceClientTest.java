/*
 * Exercises TsmServiceClient against a TsmServiceStandIn under Robolectric. A bind to the
 * com.miui.tsmclient component is answered with a binder that only forwards transactions, so
 * requests and callbacks cross the binder as parcels. The shared Response and the connection
 * listener both append to events in the order calls arrive, and each test asserts on that list.
 * Each test calls connect() before its first request.
 */
package com.unionpay.tsmservice.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.RequestBase.Request;
import com.unionpay.tsmservice.mi.result.CheckPhoneNumberResult;
import com.unionpay.tsmservice.mi.result.QueryPromotionResult;
import com.unionpay.tsmservice.mi.result.ResultBase.Response;
import com.unionpay.tsmservice.mi.standin.TsmServiceStandIn;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TsmServiceClientTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the wallet's phone number, so checking this same number gives verify status "1".
     */
    private final TsmServiceStandIn standIn = new TsmServiceStandIn("13800000000");
    /**
     * Both the response and the connection listener add to this list, so "connected" takes index 0
     * after connect().
     */
    private final List<Object> events = new ArrayList<>();
    private final Response response = new Response() {
        @Override
        public void onResult(Bundle result) {
            // Keeps the parsed result object stored under "result", not the raw bundle.
            events.add(result.getParcelable("result"));
        }

        @Override
        public void onError(String errorCode, String errorDesc) {
            events.add(errorCode + ":" + errorDesc);
        }
    };
    private TsmServiceClient client;

    // Only forwards transactions, as a binder of another process does: asInterface gives a proxy.
    private static IBinder remote(Binder target) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                return target.transact(code, data, reply, flags);
            }
        };
    }

    @Before
    public void setUp() {
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.miui.tsmclient", "TsmService"), remote(standIn));
        client = new TsmServiceClient(app, new AppID("app-1", "key-1"));
        client.addConnectionListener(new ConnectionListener() {
            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onDisconnected() {
                events.add("disconnected");
            }
        });
    }

    private void connect() {
        assertTrue(client.bind());
        // The connection callback is delivered only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int checkPhone(String appId, JSONObject body) throws RemoteException {
        return client.checkPhoneNumber(appId, new Request(body), response);
    }

    @Test
    public void requestsReachTheStandInAndItsListenerGetsTheResult() throws Exception {
        // A local stub is returned as itself; only a binder without the local interface, such as
        // one from remote(), gets a proxy.
        assertSame(standIn, TsmServiceStub.asInterface(standIn));
        connect();
        standIn.putPromotion("P1", 300);
        assertEquals(0, checkPhone("app-1", new JSONObject().put("phoneNumber", "13800000000")));
        assertEquals(0, client.queryPromotion("app-1", new Request(
                new JSONObject().put("promotionId", "P1").put("orderAmount", 1000)), response));

        // Index 0 is "connected" from connect(), so the two results follow in call order.
        CheckPhoneNumberResult phone = (CheckPhoneNumberResult) events.get(1);
        assertEquals("13800000000", phone.getPhoneNumber());
        assertEquals("1", phone.getVerifyStatus());
        QueryPromotionResult promotion = (QueryPromotionResult) events.get(2);
        assertEquals("P1", promotion.getPromotionId());
        assertEquals(300, promotion.getDiscountAmount());
        assertEquals(700, promotion.getPayAmount());
    }

    @Test
    public void wrongAppIdInvalidRequestAndUnreadableResultsAreRefused() throws Exception {
        connect();
        // Drops "connected"; the final assertion then shows that the two refused calls add nothing
        // to the list.
        events.clear();
        // -8 because the appId differs from the client's "app-1"; -3 for a request with no body.
        assertEquals(-8, checkPhone("app-2", new JSONObject()));
        assertEquals(-3, checkPhone("app-1", null));

        // The service answers through the callback's binder.
        Bundle unreadable = new Bundle();
        unreadable.putString("result", "not json");
        unreadable.putString("errorDesc", "bad");
        // Wrapped in remote() so the bundle is parceled through a proxy, as a real answer from the
        // service would be.
        ResultListener callback = CallbackStub.asInterface(
                remote(new ResultDispatchCallback(client, response, 1001)));
        // A result that is not readable JSON becomes onError with an empty code and the bundle's
        // errorDesc.
        callback.onResult(unreadable);
        callback.onError("10001", "busy");
        // Called directly with an empty bundle, so errorDesc is null and the concatenation prints
        // it as "null".
        new ResultDispatchCallback(client, response, 1002).onResult(new Bundle());
        assertEquals(Arrays.asList(":bad", "10001:busy", ":null"), events);
    }

    @Test
    public void connectingAndDisconnectingReachTheListener() throws Exception {
        connect();
        // Ends the connection through the service connection that Robolectric recorded for the
        // bind.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("connected", "disconnected"), events);
        // -1 because, once disconnected, the client refuses the request.
        assertEquals(-1, checkPhone("app-1", new JSONObject()));
    }
}
