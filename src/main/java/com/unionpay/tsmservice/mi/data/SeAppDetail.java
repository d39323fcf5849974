package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app on the phone's secure element.
 * No code reads its fields, so it carries none and its parcel is empty.
 */
public class SeAppDetail implements Parcelable
{
    public static final Creator CREATOR = new SeAppDetailCreator();

    SeAppDetail(Parcel parcel)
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
