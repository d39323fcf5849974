package com.didichuxing.tracklib;

import java.util.Map;

/**
 * 接入方提供的网关环境。
 */
public interface IEnvContext {

    /**
     * The gateway URL; null or empty keeps the default one.
     */
    String getUrlKop();

    Map<String, String> getKopHeaders();
}
