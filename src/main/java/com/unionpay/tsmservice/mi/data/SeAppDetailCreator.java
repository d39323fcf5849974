/*
 * Turns a Parcel back into a SeAppDetail and supplies typed arrays for unparcelling. Each untyped
 * Creator call forwards to its typed counterpart.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return createSeAppDetail(parcel);
    }

    public final SeAppDetail createSeAppDetail(Parcel parcel)
    {
        return new SeAppDetail(parcel);
    }

    /**
     * The array is filled with nulls. A negative length raises NegativeArraySizeException.
     */
    public final SeAppDetail[] newSeAppDetailArray(int i)
    {
        return new SeAppDetail[i];
    }

    @Override
    public final Object[] newArray(int i)
    {
        return newSeAppDetailArray(i);
    }
}
