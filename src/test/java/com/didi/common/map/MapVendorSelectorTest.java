/*
 * Checks MapVendorSelector's vendor choice, navigation feature string and tile toggle against
 * package names and Apollo toggles. Package names come from a bare ContextWrapper. Toggles are set
 * directly on Apollo before the assertions that depend on them.
 */
package com.didi.common.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapVendorSelectorTest {

    private static final String RIDER = "com.huaxiaozhu.rider";

    private static Context ctx(String pkg) {
        // With a null base, only the two overridden calls work; returning itself from
        // getApplicationContext keeps package lookups on this wrapper.
        return new ContextWrapper(null) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public String getPackageName() {
                return pkg;
            }
        };
    }

    /**
     * Runs the selector with a wrapper that reports pkg as its package.
     */
    private static MapVendor select(MapVendor original, String pkg) {
        return MapVendorSelector.selectVendor(original, ctx(pkg));
    }

    @Test
    public void selectsByPackageAndToggles() {
        assertEquals(MapVendor.GOOGLE, select(MapVendor.GOOGLE, RIDER));
        assertEquals(MapVendor.DIDI, select(MapVendor.DMAP_ONLY, RIDER));
        assertEquals(MapVendor.GOOGLE, select(MapVendor.DIDI, "com.app99.pax"));
        assertEquals(MapVendor.GOOGLE, select(MapVendor.DIDI, "com.didiglobal.x"));
        assertEquals(MapVendor.TENCENT, select(MapVendor.TENCENT, "didiglobal"));
        // A null context returns the given vendor unchanged.
        assertEquals(MapVendor.TENCENT, MapVendorSelector.selectVendor(MapVendor.TENCENT, null));

        String driver = "com.huaxiaozhu.driver", provider = "com.didichuxing.provider";
        String newType = "didimap_android_new_map_type_toggle", sofa = "sofa_driver_didi_map";
        // Both toggles are set explicitly because Apollo's toggle state is static and may carry
        // over from other tests.
        Apollo.setToggle(newType, false, null);
        Apollo.setToggle(sofa, false, null);
        assertEquals(MapVendor.DIDI, select(MapVendor.GOOGLE, driver));
        assertEquals(MapVendor.GOOGLE, select(MapVendor.GOOGLE, provider));
        Apollo.setToggle(newType, true, null);
        Apollo.setToggle(sofa, true, null);
        assertEquals(MapVendor.TENCENT, select(MapVendor.GOOGLE, driver));
        assertEquals(MapVendor.DIDI, select(MapVendor.GOOGLE, provider));
    }

    @Test
    public void naviFeatureAndGoogleTile() {
        String navi = "didimap_android_hwi_navi_feature_toggle";
        Map<String, Object> f1 = Map.of("NAVI_FEATURE", "f1");
        Apollo.setToggle(navi, false, f1);
        // The NAVI_FEATURE value from the toggle's parameters is returned only while the toggle is
        // on; an off toggle or a null map yields an empty string.
        assertEquals("", MapVendorSelector.getNaviFeature());
        Apollo.setToggle(navi, true, f1);
        assertEquals("f1", MapVendorSelector.getNaviFeature());
        Apollo.setToggle(navi, true, null);
        assertEquals("", MapVendorSelector.getNaviFeature());

        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(null));
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(ctx("com.other")));
        // The rider package is enabled here, before this test sets the tile toggle; setting the
        // toggle off then disables it.
        assertTrue(MapVendorSelector.isHawaiiGoogleTileEnabled(ctx(RIDER)));
        Apollo.setToggle("hawaii_show_google_tile_toggle", false, null);
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(ctx(RIDER)));
    }
}
