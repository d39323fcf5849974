package com.didi.casper.core;

/**
 * Build constants for this library; DEBUG is false and the build type is release.
 */
public final class CasperBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.didi.casper.core";
    public static final String BUILD_TYPE = "release";
}
