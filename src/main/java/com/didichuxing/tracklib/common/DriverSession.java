/*
 * Holds the driver's identity and location context copied from an ITrackerContext, and stores
 * country and coordinate per driver in SharedPreferences so a later session can tell whether they
 * changed. loadWithExtra must run before the getters or the save and compare methods, since fields
 * stay null or -1 until then. saveToPrefs and the two compare methods share one key scheme:
 * driverId plus a constant suffix, run through KeyEncoder, with values passed through StringCodec.
 */
package com.didichuxing.tracklib.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.Logger;
import com.didichuxing.tracklib.util.KeyEncoder;
import com.didichuxing.tracklib.util.TrackerUtils;
import com.kuaidadi.dss.codec.StringCodec;

/**
 * 保存司机信息上下文
 */
public class DriverSession {

    private String coordinate;
    private String country;
    private String token = null;
    private String driverId = null;
    /**
     * Stays -1 until a context is loaded.
     */
    private int bizType = -1;
    /**
     * 司机 id 的前缀
     */
    private String driverPrefix = "";
    private String loggerValue;
    private int dataSourceType;

    public void load(ITrackerContext trackerContext) {
        loadWithExtra(trackerContext, null);
    }

    public void loadWithExtra(ITrackerContext trackerContext, Logger loggerContext) {
        if (trackerContext != null) {
            token = trackerContext.getToken();
            driverId = trackerContext.getDriverId();
            bizType = trackerContext.getBizType();
            dataSourceType = trackerContext.getDataSourceType();
            Country country = trackerContext.getCountry();


            // A null country or coordinate leaves the earlier value, so a second load keeps old
            // data in place of a missing one.
            if (country != null) {
                this.country = country.getCode();
            }

            GPSCoordinate coordinate = trackerContext.getGPSCoordinate();
            if (coordinate != null) {
                this.coordinate = coordinate.getValue();
            }
            AppSource appSource = trackerContext.getAppSource();
            // The prefix is only ever set here and never reset, so a later load from another
            // source keeps C once it is set.
            if (appSource == AppSource.DIDI_HITCHHIKING && bizType
                    == Constants.TrackCodes.TRACK_CODE) {
                // C代表顺风车数据源
                driverPrefix = "C";

            }
        }
        // load passes null here, which keeps any logger value already held.
        if (loggerContext != null) {
            loggerValue = loggerContext.getValue();
        }

    }

    public String getToken() {
        return token;
    }

    public String getDriverId() {
        // With driverId 123 and prefix C this returns C123; with an empty prefix it returns 123.
        if (TextUtils.isEmpty(driverPrefix)) {
            return driverId;
        } else {
            return driverPrefix + driverId;
        }
    }

    public String getLoggerValue() {
        return loggerValue;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountry() {
        return country;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    /**
     * 保存司机的信息
     */
    public void saveToPrefs(Context context) {
        SharedPreferences.Editor editor = TrackerUtils.edit(context);
        // Keys use the raw driverId, not the prefixed one, and empty values are skipped, so an
        // earlier stored value stays.
        if (!TextUtils.isEmpty(country)) {
            editor.putString(
                    KeyEncoder.encode(
                            driverId + Constants.DRIVER_COUNTRY_KEY),
                    StringCodec.encode(country));
        }

        if (!TextUtils.isEmpty(coordinate)) {
            editor.putString(
                    KeyEncoder.encode(
                            driverId + Constants.DRIVER_COORDINATE_KEY),
                    StringCodec.encode(coordinate));
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without blocking.
        editor.apply();
    }

    /**
     * Context 中的 Country 是否与之前保存的相同
     */
    public boolean isCountrySame(Context context) {
        String lastCountry = readCountry(context);
        // TextUtils.equals is null-safe and treats two nulls as equal.
        return TextUtils.equals(country, lastCountry);
    }

    /**
     * Context 中的 Coordinate 是否与之前保存的相同
     */
    public boolean isCoordinateSame(Context context) {
        String lastCoordinate = readCoordinate(context);
        return TextUtils.equals(coordinate, lastCoordinate);
    }

    /* -------------------- private -------------------- */

    private String readCountry(Context context) {
        SharedPreferences prefs = TrackerUtils
                .getPreferences(context);
        String value = prefs.getString(
                KeyEncoder
                        .encode(driverId + Constants.DRIVER_COUNTRY_KEY),
                null);
        return StringCodec.decode(value);
    }

    private String readCoordinate(Context context) {
        SharedPreferences prefs = TrackerUtils
                .getPreferences(context);
        String value = prefs.getString(
                KeyEncoder.encode(
                        driverId + Constants.DRIVER_COORDINATE_KEY),
                null);
        return StringCodec.decode(value);
    }
}
