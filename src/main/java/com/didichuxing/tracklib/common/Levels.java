/*
 * Defines three ascending severity codes, from LOW 1 to HIGH 3.
 */
package com.didichuxing.tracklib.common;

public interface Levels {

    /**
     * 低
     */
    int LOW = 1;

    /**
     * 中
     */
    int MEDIUM = 2;

    /**
     * 高
     */
    int HIGH = 3;
}
