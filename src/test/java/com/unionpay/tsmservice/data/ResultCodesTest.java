/*
 * Checks how ResultCodes maps codes to SDK and client error codes, including empty, null and
 * all-zero inputs.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResultCodesTest {

    @Test
    public void thirdPartySdkCodesStartWithTwo() {
        assertEquals("20000", ResultCodes.toSdkErrorCode(""));
        assertEquals("", ResultCodes.toSdkErrorCode("000000"));
        assertEquals("20044", ResultCodes.toSdkErrorCode("third_party_sdk_0002"));
        // X9 comes back unchanged with a 2 in front.
        assertEquals("2X9", ResultCodes.toSdkErrorCode("X9"));
    }

    @Test
    public void serviceCodesMapToClientCodes() {
        assertEquals("00000", ResultCodes.toClientErrorCode(null));
        assertEquals("", ResultCodes.toClientErrorCode("0000"));
        assertEquals("00004", ResultCodes.toClientErrorCode("10017"));
        assertEquals("00001", ResultCodes.toClientErrorCode("10010"));
        // Likewise, 9999 comes back with a 1 in front.
        assertEquals("19999", ResultCodes.toClientErrorCode("9999"));
    }
}
