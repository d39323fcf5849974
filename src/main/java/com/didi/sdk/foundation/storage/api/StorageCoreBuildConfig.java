/*
 * Holds build constants for the storage API module; each compile-time constant is inlined into the
 * classes that use it, so changing one means rebuilding them.
 */
package com.didi.sdk.foundation.storage.api;

/**
 * Build constants of the storage API module.
 */
public final class StorageCoreBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.didi.sdk.foundation.storage.api";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TAG = "hh";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String CHANNEL = "kf";
  public static final String ABI_FILTER = "armAll";
  /**
   * CHANNEL followed by ABI_FILTER, with the first letter of ABI_FILTER capitalized.
   */
  public static final String FULL_FLAVOR = "kfArmAll";
  public static final String CHANNEL_ID = "kf";
}
