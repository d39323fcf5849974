/*
 * Shared waypoint constants: a marker tag, a start key and small numeric values.
 */
package com.sdk.address.waypoint;

/**
 * 封装常量.
 *
 */
public class WayPointConstants {

    public static final String MARKERS_TAG = "waypoint_markers_tag";
    public static final String START = "start";
    public static final int VALUE_FOUR = 4;
    public static final boolean FLAG_OFF = false;
    /**
     * Not final, so assignable at runtime.
     */
    public static  int VALUE_TWO = 2;
    public static  int VALUE_THREE = 3;
    public static  int VALUE_ONE = 1;

}
