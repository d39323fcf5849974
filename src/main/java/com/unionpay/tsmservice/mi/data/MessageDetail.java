package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message of the TSM service.
 * No code reads its fields, so it carries none and its parcel is empty.
 */
public class MessageDetail implements Parcelable
{
    public static final Creator CREATOR = new MessageDetailCreator();

    MessageDetail(Parcel parcel)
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
