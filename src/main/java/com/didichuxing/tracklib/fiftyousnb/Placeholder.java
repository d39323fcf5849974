package com.didichuxing.tracklib.fiftyousnb;

/**
 * 占位类
 */
public class Placeholder {

}
