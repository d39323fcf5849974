package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Update information of the TSM service.
 * No code reads its fields, so it carries none and its parcel is empty.
 */
public class UpdateInfo implements Parcelable
{
    public static final Creator CREATOR = new UpdateInfoCreator();

    UpdateInfo(Parcel parcel)
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }
}
