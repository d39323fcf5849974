/*
 * Mutable holder for one string key and value, which are always set together.
 */
package com.didi.hummer.module;

import android.text.TextUtils;

public class KeyValue {
    private String key;
    private String value;

    public void setKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns true when either the key or the value is null or empty.
     */
    public boolean isInvalid() {
        return TextUtils.isEmpty(key) || TextUtils.isEmpty(value);
    }
}
