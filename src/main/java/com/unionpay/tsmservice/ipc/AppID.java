/*
 * Carries an application id and key across process boundaries as a Parcelable, writing and reading
 * the two strings in the same order.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用ID和密钥
 */
public class AppID implements Parcelable {

    /**
     * Both default to empty strings, but either constructor may replace them with null.
     */
    String appId = "";
    String appKey = "";

    public AppID(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appKey);
    }

    public AppID(Parcel in) {
        appId = in.readString();
        appKey = in.readString();
    }

    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new AppIdCreator();
}
