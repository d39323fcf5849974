package com.didi.sdk.business.api.fiftyalydrts;

/**
 * The app's configuration, as an AppInfoProvider hands it out.
 */
public class AppConfig {
}
