package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A transaction record of a card.
 * No code reads its fields, so it carries none and its parcel is empty.
 */
public class TransactionDetail implements Parcelable
{
    public static final Creator CREATOR = new TransactionDetailCreator();

    TransactionDetail(Parcel parcel)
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
