package com.didi.common;

/**
 * Build constants for this library; DEBUG is false and the build type is release.
 */
public final class CommonBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.didi.common";
    public static final String BUILD_TYPE = "release";
}
