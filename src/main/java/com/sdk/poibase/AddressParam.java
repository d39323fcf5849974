package com.sdk.poibase;

/**
 * 选择地址的结果。
 */
public class AddressParam {
}
