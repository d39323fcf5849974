/*
 * Holds build constants for the share API module; as static final constants, they are inlined into
 * callers at compile time, so changed values need callers rebuilt.
 */
package com.didi.sdk.foundation.share.api;

/**
 * Build constants of the share API module.
 */
public final class ShareBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.didi.sdk.foundation.share.api";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TAG = "hh";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String CHANNEL = "kf";
  public static final String ABI_FILTER = "armAll";
  /**
   * The value reads as CHANNEL followed by ABI_FILTER with its first letter capitalized.
   */
  public static final String FULL_FLAVOR = "kfArmAll";
  public static final String CHANNEL_ID = "kf";
}
