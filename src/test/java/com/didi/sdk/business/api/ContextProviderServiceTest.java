/*
 * Checks that ContextProviderService gives the application as its app context and follows the
 * resumed activity. The activity is current after setup and is cleared once it pauses.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ContextProviderServiceTest {

    @Test
    public void followsTheResumedActivity() {
        ContextProviderService service = ContextProviderService.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), service.getAppContext());

        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        assertSame(controller.get(), service.getCurrentActivity());
        // Pausing, without destroying, is enough for the service to drop the activity, so callers
        // get null whenever no activity is resumed.
        controller.pause();
        assertNull(service.getCurrentActivity());
    }
}
