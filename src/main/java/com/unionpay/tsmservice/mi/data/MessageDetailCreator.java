/*
 * Rebuilds MessageDetail objects from a Parcel and allocates typed arrays for Parcelable
 * unmarshalling. The untyped Creator methods forward to the typed ones.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return createMessageDetail(parcel);
    }

    public final MessageDetail createMessageDetail(Parcel parcel)
    {
        return new MessageDetail(parcel);
    }

    /**
     * The array's entries start as null. A negative size throws NegativeArraySizeException.
     */
    public final MessageDetail[] newMessageDetailArray(int i)
    {
        return new MessageDetail[i];
    }

    @Override
    public final Object[] newArray(int i)
    {
        return newMessageDetailArray(i);
    }
}
