/*
 * Keeps process-wide gateway settings in static fields: the gateway URL, app key and secret, and
 * extra KOP headers. applyTrackerContext sets the key and secret, and applyEnvContext sets the URL
 * and headers; the setters are private, so these two methods are the only way to change them. A
 * null key or secret, or an empty URL, is ignored and keeps the earlier value.
 */
package com.didichuxing.tracklib.common;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务配置
 */
public class ServerConfig {

    public static final String KOP_GATEWAY_URL =
            "https://gateway-a.example:443/kop_osim/gateway?";
    public static final String GATEWAY_URL = "https://gateway-b.example:443/gateway?";
    /**
     * Starts equal to GATEWAY_URL and changes only when applyEnvContext supplies a non-empty URL.
     */
    private static String gatewayUrl = "https://gateway-b.example:443/gateway?";

    private static String appKey = "";
    private static String appSecret = "";
    /**
     * Stays null until applyEnvContext runs.
     */
    private static Map<String, String> kopHeaders;

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String appKey) {
        if (appKey != null) {
            ServerConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            ServerConfig.appSecret = appSecret;
        }
    }

    private static void setGatewayUrl(String gatewayUrl) {
        if (!TextUtils.isEmpty(gatewayUrl)) {
            ServerConfig.gatewayUrl = gatewayUrl;
        }
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> kopHeaders) {
        // Copied into a new HashMap, so later changes to the caller's map do not show here.
        ServerConfig.kopHeaders = new HashMap<>(kopHeaders);
    }

    public static void applyTrackerContext(ITrackerContext context) {
        if (context == null) {
            return;
        }
        setAppKey(context.getAppKey());
        setAppSecret(context.getAppSecret());
    }

    public static void applyEnvContext(IEnvContext context) {
        if (context == null) {
            return;
        }
        setGatewayUrl(context.getUrlKop());
        setKopHeaders(context.getKopHeaders());
    }
}
