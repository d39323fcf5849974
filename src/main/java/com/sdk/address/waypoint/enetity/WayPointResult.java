/*
 * Serializable holder for a list of waypoint data pairs, plus a constant string key for it.
 */
package com.sdk.address.waypoint.enetity;

import com.sdk.poibase.WayPointDataPair;

import java.io.Serializable;
import java.util.ArrayList;

public class WayPointResult implements Serializable {

    public static final String EXTRA_WAY_POINT_RESULT = "ExtraWayPointResult";

    public ArrayList<WayPointDataPair> results;
}
