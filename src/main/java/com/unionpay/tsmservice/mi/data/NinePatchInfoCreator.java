/*
 * Rebuilds NinePatchInfo objects from a Parcel through its Parcel constructor. The raw Creator
 * methods delegate to the typed ones so that callers get NinePatchInfo results.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return createNinePatchInfo(parcel);
    }

    public final NinePatchInfo createNinePatchInfo(Parcel parcel)
    {
        return new NinePatchInfo(parcel);
    }

    /**
     * The array's slots start as null. A negative size throws NegativeArraySizeException.
     */
    public final NinePatchInfo[] newNinePatchInfoArray(int i)
    {
        return new NinePatchInfo[i];
    }

    @Override
    public final Object[] newArray(int i)
    {
        return newNinePatchInfoArray(i);
    }
}
