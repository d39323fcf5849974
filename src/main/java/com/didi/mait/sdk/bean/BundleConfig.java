package com.didi.mait.sdk.bean;

import java.util.List;

/**
 * 一个静态包的配置：版本和其中的模块。
 */
public class BundleConfig {

    public String version;

    public List<Module> modules;

    public static class Module {

        public int id;

        public String version;
    }
}
