/*
 * Checks the two IPC callback proxies. Each call is sent through the binder with its own
 * transaction code, the interface token and its arguments. When the binder does not handle a call,
 * it goes to the proxy class's static default implementation instead. A local Binder plays the
 * remote side and records the codes and argument parcels.
 */
package com.unionpay.tsmservice.ipc;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallbackProxyTest {

    private final List<Integer> codes = new ArrayList<>();
    private final List<Parcel> sent = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private boolean handles = true;
    /**
     * Records the code and a copy of the data, since the caller may recycle its parcel once the
     * call returns, and writes no exception into the reply. Returning false while handles is off
     * is what sends calls to the default implementation.
     */
    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (!handles) {
                return false;
            }
            Parcel copy = Parcel.obtain();
            copy.appendFrom(data, 0, data.dataSize());
            copy.setDataPosition(0);
            codes.add(code);
            sent.add(copy);
            reply.writeNoException();
            return true;
        }
    };

    @After
    public void tearDown() {
        // The default implementations are static, so they are cleared after each test.
        ProgressCallbackProxy.defaultImpl = null;
        SafetyKeyboardCallbackProxy.defaultImpl = null;
    }

    /**
     * Builds a dynamic proxy for the callback interface that logs each method name, with its
     * arguments, into calls.
     */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));
    }

    @Test
    public void progressProxyTransactsOrFallsBackToTheDefault() throws Exception {
        ProgressCallbackProxy proxy = new ProgressCallbackProxy(binder);
        proxy.onProgress(42);
        assertEquals(Arrays.asList(1), codes);
        // enforceInterface reads past the interface token, so the following readInt gets the
        // argument, 42.
        sent.get(0).enforceInterface("com.unionpay.tsmservice.mi.ITsmProgressCallback");
        assertEquals(42, sent.get(0).readInt());

        handles = false;
        ProgressCallbackProxy.defaultImpl = recorder(ProgressCallback.class);
        proxy.onProgress(7);
        assertEquals(Arrays.asList("onProgress[7]"), calls);
    }

    @Test
    public void keyboardProxyTransactsOrFallsBackToTheDefault() throws Exception {
        SafetyKeyboardCallbackProxy proxy = new SafetyKeyboardCallbackProxy(binder);
        // The first round goes through the binder. After it, the binder refuses calls, so the
        // second round must reach the default recorder.
        for (int round = 0; round < 2; round++) {
            proxy.onShow();
            proxy.onHide();
            proxy.onInputLength(6);
            proxy.onKeyboardMoved(1.5f, 2.5f);
            proxy.onDismiss();
            handles = false;
            SafetyKeyboardCallbackProxy.defaultImpl = recorder(SafetyKeyboardCallback.class);
        }
        // Exactly five codes, 1 to 5 in call order, show that the second round never reached the
        // binder's recording.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), codes);
        // Each parcel's token must be read before its arguments, so this loop has to come before
        // the reads below.
        for (Parcel data : sent) {
            data.enforceInterface("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
        }
        // Parcel 2 is onInputLength, and parcel 3 is onKeyboardMoved with its floats in argument
        // order.
        assertEquals(6, sent.get(2).readInt());
        assertEquals(1.5f, sent.get(3).readFloat(), 0f);
        assertEquals(2.5f, sent.get(3).readFloat(), 0f);
        assertEquals(Arrays.asList("onShow", "onHide", "onInputLength[6]",
                "onKeyboardMoved[1.5, 2.5]", "onDismiss"), calls);
    }
}
