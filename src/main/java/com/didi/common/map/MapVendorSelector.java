package com.didi.common.map;

import android.content.Context;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapVendorSelector {
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String DIDIGLOBAL_NAME = "didiglobal";
    private static final String DIDI_KEY = "didi";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";
    private static final String HUAXIAOZHU_DRIVER_PACKAGE = "com.huaxiaozhu.driver";
    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String MAPROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String MAPROUTER_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String MAPROUTER_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String MAPROUTER_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String MAPROUTER_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String MAP_TYPE_KEY = "map_type";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String PAX_PACKAGE = "com.app99.pax";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String RIDER_PACKAGE = "com.huaxiaozhu.rider";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";
    private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";
    private static final String TENCENT_KEY = "tencent";

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Picks the map vendor from the application's package name. A null context or application
     * context leaves the name empty, which matches no branch, so the caller's vendor comes back
     * unchanged.
     */
    public static MapVendor selectVendor(MapVendor original, Context context) {
        String pkgName = "";
        if (context != null && context.getApplicationContext() != null) {
            pkgName = context.getApplicationContext().getPackageName();
        }
        // The rider package gets GOOGLE only when the caller asked for GOOGLE. Every other input,
        // DMAP_ONLY included, gets DIDI.
        if (pkgName.equals(RIDER_PACKAGE)) {
            if (original == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            }
            if (original == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        } else if (pkgName.equals(HUAXIAOZHU_DRIVER_PACKAGE)) {
            // For this driver package the caller's vendor is ignored. The toggle chooses between
            // TENCENT and DIDI.
            if (Apollo.getToggle(NEW_MAP_TYPE_TOGGLE).allow()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        } else if (PROVIDER_PACKAGE.equals(pkgName)) {
            // For the provider package the toggle forces DIDI. With the toggle off, the caller's
            // vendor is kept.
            if (Apollo.getToggle(SOFA_DRIVER_MAP_TOGGLE).allow()) {
                return MapVendor.DIDI;
            }
            return original;
        } else if (PAX_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else {
            if (APP99_DRIVER_PACKAGE.equals(pkgName)) {
                return MapVendor.GOOGLE;
            }
            if (GSUI_TW_PACKAGE.equals(pkgName)) {
                return MapVendor.GOOGLE;
            }
            if (MAPROUTER_DEMO_PACKAGE.equals(pkgName)) {
                return MapVendor.DIDI;
            }
            if (GSUI_JP_PACKAGE.equals(pkgName)) {
                return MapVendor.GOOGLE;
            }
            if (GSUI_HK_PACKAGE.equals(pkgName)) {
                return MapVendor.DIDI;
            }
            if (MAPROUTER_DEMO_PACKAGE.equals(pkgName)) {
                return MapVendor.DIDI;
            }
            if (MAPROUTER_TW_PACKAGE.equals(pkgName)) {
                return MapVendor.GOOGLE;
            }
            if (MAPROUTER_JP_PACKAGE.equals(pkgName)) {
                return MapVendor.GOOGLE;
            }
            if (MAPROUTER_HK_PACKAGE.equals(pkgName)) {
                return MapVendor.DIDI;
            }
            if (DRIVER_PACKAGE.equals(pkgName)) {
                return MapVendor.GOOGLE;
            }
            if (MAPROUTER_GLOBAL_PACKAGE.equals(pkgName)) {
                return MapVendor.GOOGLE;
            }
            if (DRIVER_AU_PACKAGE.equals(pkgName)) {
                return MapVendor.GOOGLE;
            }
            // indexOf must be greater than 0, so "didiglobal" has to appear after the first
            // character. For "com.didiglobal.x" it is found at index 4. This check runs after the
            // exact package matches, so those packages keep their own result.
            if (pkgName.indexOf(DIDIGLOBAL_NAME) > 0) {
                return MapVendor.GOOGLE;
            }
            if (SHARETRACK_PACKAGE.equals(pkgName)) {
                return MapVendor.DIDI;
            }
            // Unknown packages keep the vendor the caller passed in.
            return original;
        }
    }

    public static boolean isMapTypeToggleEnabled() {
        return Apollo.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    /**
     * Returns an empty string when the toggle is off or the NAVI_FEATURE param is absent.
     */
    public static String getNaviFeature() {
        IToggle toggle = Apollo.getToggle(HWI_NAVI_FEATURE_TOGGLE);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return "";
    }

    /**
     * Only the rider package can turn this on, and then only through the toggle. A null context or
     * any other package gives false.
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        String pkgName = "";
        if (context == null) {
            return false;
        }
        if (context != null && context.getApplicationContext() != null) {
            pkgName = context.getApplicationContext().getPackageName();
        }
        if (pkgName.equals(RIDER_PACKAGE)) {
            return Apollo.getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true).allow();
        }
        return false;
    }
}
