/*
 * Recreates TransactionDetail objects from a Parcel and builds typed arrays when a Parcel is
 * unmarshalled. The generic Creator methods simply forward to the typed methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return createTransactionDetail(parcel);
    }

    public final TransactionDetail createTransactionDetail(Parcel parcel)
    {
        return new TransactionDetail(parcel);
    }

    /**
     * Returns an array of nulls of the given length. A negative length throws
     * NegativeArraySizeException.
     */
    public final TransactionDetail[] newTransactionDetailArray(int i)
    {
        return new TransactionDetail[i];
    }

    @Override
    public final Object[] newArray(int i)
    {
        return newTransactionDetailArray(i);
    }
}
