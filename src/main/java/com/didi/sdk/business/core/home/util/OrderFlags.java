/*
 * Integer bit flags: the first three each set one distinct bit, and flagExtended (0x0401) sets
 * bits 0 and 10, so it shares bit 0 with flagOne.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderFlags {
    int flagOne = 0x0001;
    int flagTwo = 0x0002;
    int flagFour = 0x0004;
    int flagExtended = 0x0401;
}
