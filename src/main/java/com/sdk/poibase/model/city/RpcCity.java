/*
 * Carries no fields; instances serialize under the fixed version number below.
 */
package com.sdk.poibase.model.city;

import java.io.Serializable;

/**
 * 地址所在城市。
 */
public class RpcCity implements Serializable {

    private static final long serialVersionUID = 1L;
}
