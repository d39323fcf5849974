/*
 * Writes an AppID to a Parcel and reads it back through CREATOR, checking that both fields
 * survive.
 */
package com.unionpay.tsmservice.ipc;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppIDTest {

    @Test
    public void parcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new AppID("app-1", "key-1").writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        AppID copy = (AppID) AppID.CREATOR.createFromParcel(parcel);
        assertEquals("app-1", copy.getAppId());
        assertEquals("key-1", copy.getAppKey());
    }
}
