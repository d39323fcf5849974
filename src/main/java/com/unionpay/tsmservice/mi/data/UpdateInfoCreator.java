/*
 * Restores UpdateInfo objects from a Parcel and creates typed arrays during unparcelling. The
 * Creator interface methods forward to the typed versions.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return createUpdateInfo(parcel);
    }

    public final UpdateInfo createUpdateInfo(Parcel parcel)
    {
        return new UpdateInfo(parcel);
    }

    /**
     * Every slot starts as null. A negative size throws NegativeArraySizeException.
     */
    public final UpdateInfo[] newUpdateInfoArray(int i)
    {
        return new UpdateInfo[i];
    }

    @Override
    public final Object[] newArray(int i)
    {
        return newUpdateInfoArray(i);
    }
}
