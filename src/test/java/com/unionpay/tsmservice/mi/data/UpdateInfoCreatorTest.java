/*
 * Checks that UpdateInfo.CREATOR builds an UpdateInfo from an empty Parcel, and that newArray
 * gives an array whose runtime type is UpdateInfo[] and whose length is the one requested.
 */
package com.unionpay.tsmservice.mi.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateInfoCreatorTest {

    @Test
    public void createsItsObjectAndArray() {
        Object info = UpdateInfo.CREATOR.createFromParcel(Parcel.obtain());
        assertEquals(UpdateInfo.class, info.getClass());
        Object[] array = UpdateInfo.CREATOR.newArray(2);
        assertEquals(UpdateInfo[].class, array.getClass());
        assertEquals(2, array.length);
    }
}
