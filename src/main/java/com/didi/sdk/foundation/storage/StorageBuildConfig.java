/*
 * Holds build constants for the storage module; as compile-time constants, they are copied into
 * any class that reads them, so editing one requires recompiling its users.
 */
package com.didi.sdk.foundation.storage;

/**
 * Build constants of the storage module.
 */
public final class StorageBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.didi.sdk.foundation.storage";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TAG = "hh";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String CHANNEL = "kf";
  public static final String ABI_FILTER = "armAll";
  /**
   * The value spells CHANNEL joined to ABI_FILTER, the latter capitalized.
   */
  public static final String FULL_FLAVOR = "kfArmAll";
  public static final String CHANNEL_ID = "kf";
}
