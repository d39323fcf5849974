/*
 * Builds a URL by appending key=value pairs to a stored string. Before each pair it picks ? or &
 * as the separator, and it can URL-encode the value. Each append returns the builder so calls can
 * chain, and getUrl reads the current text.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL构建类
 * 限制：URl中的参数和其参数值不能包含下列意义的符号：
 * &  用于分割参数
 * ？  用于表示url和参数的分割
 * +  URL转码时+会被转成%20
 */

public class UrlBuilder {
    private String url;

    public UrlBuilder(String url) {
        this.url = url;
    }

    public UrlBuilder appendParam(String key, String value) {
        return appendParamMaybeEncoded(key, value, false);
    }

    public UrlBuilder appendParamMaybeEncoded(String key, String value,
                                              boolean needEncode) {
        // A pair whose key or value is null or empty is skipped completely, so the URL is left
        // unchanged.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            ensureSeparator();
            appendParamValue(key, value, needEncode);
        }
        return this;
    }

    public String getUrl() {
        return url;
    }

    private void ensureSeparator() {
        // An empty url gets no separator, so appending a=1 produces just "a=1".
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.endsWith("?") || url.endsWith("&")) {
            // nothing to do
            return;
        }

        if (!url.contains("?")) {
            url += "?";
        } else {
            url += "&";
        }
    }

    private void appendParamValue(String key, String value,
                                  boolean needEncode) {
        url = url.concat(key);
        url = url.concat("=");
        if (needEncode) {
            String value2Add;
            try {
                value2Add = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // This is the fallback for when the UTF-8 lookup fails; the one-argument encode
                // uses the platform default charset.
                value2Add = URLEncoder.encode(value);
            }
            if (!TextUtils.isEmpty(value2Add)) {
                // URLEncoder turns a space into +, so each + becomes %20. For example, "a b"
                // becomes "a+b" and then "a%20b". A literal + in the input was already encoded as
                // %2B, so it is not affected.
                value2Add = value2Add.replaceAll("\\+", "%20");
            }
            url += value2Add;
        } else {
            url += value;
        }
    }

    /**
     * 从url中遍历分离出参数部分
     */
    private static String extractQuery(String url) {
        String query = null;
        url = url.trim();
        String[] split = url.split("[?]");
        // Example: "a?x=1" splits into ["a","x=1"] and returns "x=1". With several ? only the last
        // piece is kept, and "a?" returns null because split drops the trailing empty piece.
        if (url.length() > 1 && split.length > 1) {
            for (int i = 1; i < split.length; i++) {
                query = split[i];
            }
        }
        return query;
    }
}
