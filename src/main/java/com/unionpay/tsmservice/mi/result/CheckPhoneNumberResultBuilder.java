/*
 * Fluent builder for CheckPhoneNumberResult; each setter stores a value and returns the same
 * builder for chaining.
 */
package com.unionpay.tsmservice.mi.result;

/**
 * CheckPhoneNumberResult 的构建器
 */
public final class CheckPhoneNumberResultBuilder {

    private String phoneNumber;
    private String verifyMsg;
    private String verifyStatus;

    /**
     * Private, so instances come only from builder().
     */
    private CheckPhoneNumberResultBuilder() {
    }

    public static CheckPhoneNumberResultBuilder builder() {
        return new CheckPhoneNumberResultBuilder();
    }

    public CheckPhoneNumberResultBuilder phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public CheckPhoneNumberResultBuilder verifyMsg(String verifyMsg) {
        this.verifyMsg = verifyMsg;
        return this;
    }

    public CheckPhoneNumberResultBuilder verifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
        return this;
    }

    public CheckPhoneNumberResult build() {
        // Any field never set stays null in the result, and each build call returns a new result
        // holding the current values.
        return new CheckPhoneNumberResult(phoneNumber, verifyMsg, verifyStatus);
    }
}
