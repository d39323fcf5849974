/*
 * Checks the float view size and the default guard icon position at xhdpi density. Both sides of
 * the float view are 140 pixels, making it square. The icon's default y is two thirds of the
 * screen height in pixels, using integer division.
 */
package com.didi.sdk.business.core.assistantwindow.flavor;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FlavorAssistantWindowTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void squareFloatViewAndGuardIconDefaults() {
        Context app = RuntimeEnvironment.getApplication();
        int height = app.getResources().getDisplayMetrics().heightPixels;
        assertEquals(140, FlavorAssistantWindow.getFloatViewWidth(app));
        assertEquals(140, FlavorAssistantWindow.getFloatViewHeight(app));
        assertEquals(24, FlavorAssistantWindow.DEFAULT_GUARD_ICON_X);
        assertEquals(height * 2 / 3, FlavorAssistantWindow.DEFAULT_GUARD_ICON_Y);
    }
}
