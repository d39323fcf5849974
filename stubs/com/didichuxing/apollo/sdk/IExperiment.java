/*
 * Stand-in for the remote-toggle SDK's experiment: the parameters that come with a toggle.
 */
package com.didichuxing.apollo.sdk;

public interface IExperiment {

    <T> T getParam(String key, T defaultValue);
}
