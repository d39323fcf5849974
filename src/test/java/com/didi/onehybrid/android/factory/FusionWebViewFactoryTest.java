/*
 * Checks that FusionWebViewFactory builds a FusionBaseWebView bound to the given context through a
 * MutableContextWrapper. Once that view is released to WebViewPool, the next createWebView hands
 * back the same view rebased onto the new context.
 */
package com.didi.onehybrid.android.factory;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.MutableContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.didi.onehybrid.android.core.FusionBaseWebView;
import com.didi.onehybrid.android.pool.WebViewPool;
import com.didi.onehybrid.api.core.IWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FusionWebViewFactoryTest {

    /**
     * Reads the context a view is bound to; the cast relies on the factory giving views a
     * MutableContextWrapper.
     */
    private static Context baseOf(IWebView webView) {
        return ((MutableContextWrapper) webView.getView().getContext()).getBaseContext();
    }

    @Test
    public void buildsNewViewsAndRebindsPooledOnes() {
        Context app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FusionWebViewFactory factory = new FusionWebViewFactory();

        IWebView fresh = factory.createWebView(activity);
        assertTrue(fresh instanceof FusionBaseWebView);
        assertSame(activity, baseOf(fresh));

        // Releasing puts the view into the shared pool, so the next create reuses it instead of
        // building another.
        WebViewPool.INSTANCE.release(fresh);
        assertSame(fresh, factory.createWebView(app));
        // The wrapper's base is swapped to the application, so the pooled view no longer points at
        // the activity.
        assertSame(app, baseOf(fresh));
    }
}
