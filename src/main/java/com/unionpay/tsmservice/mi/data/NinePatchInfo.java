package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A nine-patch image description of the TSM service.
 * No code reads its fields, so it carries none and its parcel is empty.
 */
public class NinePatchInfo implements Parcelable
{
    public static final Creator CREATOR = new NinePatchInfoCreator();

    NinePatchInfo(Parcel parcel)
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
