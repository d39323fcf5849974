package com.didi.sdk.business.api.appinfo;

/**
 * The app's configuration, as an AppInfoProvider hands it out.
 */
public class AppConfig {
}
