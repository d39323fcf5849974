/*
 * Immutable result of a phone-number check that can cross processes as a parcel; instances come
 * from the builder or from CREATOR.
 */
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 校验手机号的结果
 */
public class CheckPhoneNumberResult implements Parcelable {

    private final String phoneNumber;
    private final String verifyMsg;
    private final String verifyStatus;

    CheckPhoneNumberResult(String phoneNumber, String verifyMsg, String verifyStatus) {
        this.phoneNumber = phoneNumber;
        this.verifyMsg = verifyMsg;
        this.verifyStatus = verifyStatus;
    }

    CheckPhoneNumberResult(Parcel in) {
        // Fields are read in the order writeToParcel writes them: phone number, message, status.
        // Changing one order without the other mixes up the values.
        phoneNumber = in.readString();
        verifyMsg = in.readString();
        verifyStatus = in.readString();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVerifyMsg() {
        return verifyMsg;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(verifyMsg);
        dest.writeString(verifyStatus);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a parcel and to create
     * typed arrays.
     */
    public static final Creator<CheckPhoneNumberResult> CREATOR = new Creator<>() {
        @Override
        public CheckPhoneNumberResult createFromParcel(Parcel in) {
            return new CheckPhoneNumberResult(in);
        }

        @Override
        public CheckPhoneNumberResult[] newArray(int size) {
            return new CheckPhoneNumberResult[size];
        }
    };
}
