package com.didi.payment.base.tracker;

/**
 * Each value equals its constant name, so codes read the same in logs as in source.
 */
public interface ErrorCodes {
    /**
     * Param error
     */
    String PARAMS_ERROR = "PARAMS_ERROR";
    /**
     * Third part develop pay error
     */
    String THIRD_PART_PAY_ERROR = "THIRD_PART_PAY_ERROR";
    /**
     * Network error
     */
    String NETWORK_ERROR = "NETWORK_ERROR";
    /**
     * Response json body status error
     */
    String RESPONSE_STATUS_ERROR = "RESPONSE_STATUS_ERROR";
    /**
     * Catched exception
     */
    String CATCHED_EXCEPTION = "CATCHED_EXCEPTION";
    /**
     * Used when activity or fragment is unavailable
     */
    String CONTEXT_INVALID_ERROR = "CONTEXT_INVALID_ERROR";
    /**
     * Response data is invalid
     */
    String RESPONSE_DATA_ERROR = "RESPONSE_DATA_ERROR";

}
