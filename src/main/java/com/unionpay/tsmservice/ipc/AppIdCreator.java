package com.unionpay.tsmservice.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Creator, so createFromParcel and newArray return Object; the typed helpers spare a cast.
 */
final class AppIdCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return createAppID(parcel);
    }

    public final AppID createAppID(Parcel parcel)
    {
        // AppID reads appId then appKey, the order writeToParcel writes them.
        return new AppID(parcel);
    }

    public final AppID[] newAppIDArray(int i)
    {
        return new AppID[i];
    }

    @Override
    public final Object[] newArray(int i)
    {
        return newAppIDArray(i);
    }
}
