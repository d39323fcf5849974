package com.didi.sdk.business.api;

/**
 * Builds the server URLs of the app.
 */
public final class ApiEnvironment {

    private static final ApiEnvironment INSTANCE = new ApiEnvironment();

    private ApiEnvironment() {
    }

    public static ApiEnvironment getInstance() {
        return INSTANCE;
    }

    /**
     * "host/path" becomes "https://host/path".
     */
    public String buildUrl(String hostAndPath) {
        return "https://" + hostAndPath;
    }
}
