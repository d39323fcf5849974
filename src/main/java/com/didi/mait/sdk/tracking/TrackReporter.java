/*
 * Turns SDK lifecycle steps (init, local and remote install, remote download, current config,
 * module load, install, download and cancel) into tracking events. Each report method collects its
 * values into an attrs map and serializes it to a JSON string with Gson. It wraps that string in
 * the common track params and passes the result to EventDispatcher under the tracker name. An
 * event reaches a listener only if one was registered under that name beforehand.
 */
package com.didi.mait.sdk.tracking;

import android.text.TextUtils;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class TrackReporter {
    public final static String baseUrl = "https://metrics.example";
    public final static String hostUrl = "https://metrics.example";
    /**
     * Returns baseUrl whatever env is; the env argument does not change the result.
     */
    private static String defaultBaseUrl(int env) {
        return baseUrl;
    }
    /**
     * Returns statUrl for every env; reading statUrl before its declaration is legal because
     * method bodies may read static fields declared later.
     */
    private static String defaultStatUrl(int env) {
        return statUrl;
    }
    public static final String defaultTrackerName = "mait_tracker";
    public static final String trackerName = "mait_tracker";
    /**
     * Every env maps to the same tracker name, which is also the key EventDispatcher looks up, so
     * listeners must register under "mait_tracker".
     */
    private static String trackerNameFor(int env) {
        return trackerName;
    }
    private static final String statUrl = hostUrl + "/golden/stat";

    private static final String sdkEventPrefix = "tech_mait_sdk";
    private static final String initEvent = sdkEventPrefix + "_init";//初始化
    private static final String localInstallEvent = sdkEventPrefix + "_local_install";//本地化复制
    private static final String remoteDownloadEvent = sdkEventPrefix + "_remote_download";//远程下载
    private static final String remoteInstallEvent = sdkEventPrefix + "_remote_install";//远程配置更新
    private static final String curConfigEvent = sdkEventPrefix + "_cur_config";//上报当前版本配置
    private static final String loadEvent = sdkEventPrefix + "_load";//模块加载
    private static final String moduleInstallEvent = sdkEventPrefix + "_module_install";//模块安装
    private static final String moduleDownloadEvent = sdkEventPrefix + "_module_download";//模块下载
    private static final String moduleCancelInstallEvent = sdkEventPrefix + "_module_cancel_install";//模块取消安装

    private static final String nativeVersionKey = "native_version";
    private static final String staticVersionKey = "static_version";
    private static final String moduleVersionKey = "module_version";

    private static final String appIdKey = "app_id";
    private static final String moduleIdKey = "module_id";
    private static final String modulesKey = "modules";
    private static final String statusKey = "status";
    private static final String eventKey = "e";
    private static final String urlKey = "url";
    private static final String attrsKey = "attrs";
    private static final String platformKey = "ot";
    private static final String userAgentKey = "ua";
    private static final String packageNameKey = "pn";

    /**
     * Status codes written into attrs when a report derives success from its inputs instead of
     * taking a status argument.
     */
    private static final int statusOk = 0;
    private static final int statusFailed = -1;
    /**
     * Serialization failures are swallowed and yield an empty string, so a report still dispatches
     * with empty attrs rather than throwing.
     */
    private static String toJson(Object ob) {
        String str = "";
        try {
            str = new Gson().toJson(ob);
        } catch (Exception ignored) {}
        return str;
    }

    /**
     * Request headers: JSON content type, with the referer taken from defaultBaseUrl, so it is the
     * same for every flag.
     */
    private static Map<String, String> buildHeaders(int flag) {
        Map<String, String> res = new HashMap<>();
        res.put("Content-Type", "application/json");
        res.put("referer", defaultBaseUrl(flag));
        return res;
    }

    /**
     * The event name is stored under key "e" (eventKey), next to the package name, user agent and
     * a fixed "android" platform value. Callers add their own "attrs" and, for loads, "url".
     */
    private static Map<String, Object> buildTrackParams(String event, int flag) {
        Map<String, Object> trackParams = new HashMap<>();
        // The pn slot holds the tracker name returned by trackerNameFor.
        trackParams.put(packageNameKey, trackerNameFor(flag));
        trackParams.put(userAgentKey, Mait.userAgent);
        trackParams.put(platformKey, "android");
        trackParams.put(eventKey, event);
        return trackParams;
    }

    /**
     * Hands the event's track params, with its attrs, on to the tracker for the flag.
     */
    private static void dispatchTrack(String event, int flag, String attr) {
        Map<String, Object> trackParams = buildTrackParams(event, flag);
        // attrs goes in as a JSON string, not a nested map, so listeners must parse it to read
        // fields.
        trackParams.put(attrsKey, attr);
        EventDispatcher.dispatch(trackerNameFor(flag), event, trackParams);
    }
    /**
     * Joins every module as id:version with commas, e.g. ids 3 and 5 at versions 1.2 and 2.0 give
     * "3:1.2,5:2.0"; a null config, null list or empty list gives an empty string.
     */
    public static String joinModules(BundleConfig config) {
        String modules = "";
        if (config != null && config.modules != null) {
            for (BundleConfig.Module module : config.modules) {
                modules += module.id + ":" + module.version + ",";
            }
        }
        // Drops the comma left after the last pair; the emptiness check keeps substring from
        // running on an empty string, where length minus one would be -1 and throw.
        if (!TextUtils.isEmpty(modules)) {
            modules = modules.substring(0, modules.length() - 1);
        }
        return modules;
    }
    /**
     * Init attrs hold the app id and native version.
     */
    public static void reportInit(String appId, String nativeVersion, int status, int flag) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put(appIdKey, appId);
        attrs.put(nativeVersionKey, nativeVersion);
        String attr = toJson(attrs);
        dispatchTrack(initEvent, flag, attr);
    }
    public static void reportLocalInstall(String appId, String nativeVersion, BundleConfig latest, BundleConfig cur, int status, int errNo, int flag) {
        // Statuses -100 and -101 send no event at all; every other status, success or failure, is
        // reported as given.
        if (status == -100 || status == -101) {
            return;
        }
        // A non-null cur replaces latest, so the reported static version is cur's when present,
        // else latest's, else empty.
        if (cur != null) {
            latest = cur;
        }
        String staticVersion =  latest != null ? latest.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(appIdKey, appId);
        attrs.put(nativeVersionKey, nativeVersion);
        attrs.put(staticVersionKey, staticVersion);
        attrs.put(statusKey, status);
        String attr = toJson(attrs);
        dispatchTrack(localInstallEvent, flag, attr);
    }
    public static void reportRemoteDownload(String appId, String nativeVersion, BundleConfig config, int errNo, int flag) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(appIdKey, appId);
        attrs.put(nativeVersionKey, nativeVersion);
        attrs.put(staticVersionKey, config != null ? config.version : "");
        attrs.put(modulesKey, joinModules(config));
        // No status argument here: a non-null config counts as success (0), null as failure (-1),
        // and then static version and modules are both empty.
        attrs.put(statusKey, config != null ? statusOk : statusFailed);
        String attr = toJson(attrs);
        dispatchTrack(remoteDownloadEvent, flag, attr);
    }
    public static void reportRemoteInstall(String appId, String nativeVersion, BundleConfig latest, BundleConfig cur, int status, int errNo, int flag) {
        // Status -121 is dropped without an event.
        if (status == -121) {
            return;
        }
        // Same cur-over-latest choice as local install, and the chosen config also supplies the
        // module list.
        if (cur != null) {
            latest = cur;
        }
        String staticVersion =  latest != null ? latest.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(appIdKey, appId);
        attrs.put(nativeVersionKey, nativeVersion);
        attrs.put(staticVersionKey, staticVersion);
        attrs.put(modulesKey, joinModules(latest));
        attrs.put(statusKey, status);
        String attr = toJson(attrs);
        dispatchTrack(remoteInstallEvent, flag, attr);
    }
    /**
     * Reports only app id, native version and the config's version, with no status field.
     */
    public static void reportCurConfig(String appId, String nativeVersion, BundleConfig config, int errNo, int flag) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(appIdKey, appId);
        attrs.put(nativeVersionKey, nativeVersion);
        attrs.put(staticVersionKey, config != null ? config.version : "");
        String attr = toJson(attrs);
        dispatchTrack(curConfigEvent, flag, attr);
    }
    public static void reportLoad(String appId, String nativeVersion, BundleConfig config, String url, BundleConfig.Module module, int errNo, int flag) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(appIdKey, appId);
        attrs.put(nativeVersionKey, nativeVersion);
        attrs.put(staticVersionKey, config != null ? config.version : "");
        // A null module reports id 0, empty version and status -1; module presence alone sets the
        // status.
        attrs.put(moduleIdKey, module != null ? module.id : 0);
        attrs.put(moduleVersionKey, module != null ? module.version : "");
        attrs.put(statusKey, module != null ? statusOk : statusFailed);
        String attr = toJson(attrs);
        // Built by hand rather than through dispatchTrack because the load event also carries the
        // url at the top level, beside attrs.
        Map<String, Object> trackParams = buildTrackParams(loadEvent, flag);
        trackParams.put(urlKey, url);
        trackParams.put(attrsKey, attr);
        EventDispatcher.dispatch(trackerNameFor(flag), loadEvent, trackParams);
    }
    public static void reportModuleInstall(String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module, int status, int errNo, int flag) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(appIdKey, appId);
        attrs.put(nativeVersionKey, nativeVersion);
        attrs.put(staticVersionKey, config != null ? config.version : "");
        attrs.put(moduleIdKey, module != null ? module.id : 0);
        attrs.put(moduleVersionKey, module != null ? module.version : "");
        // Status is passed through from the caller, unlike the module load and download reports
        // that derive it.
        attrs.put(statusKey, status);
        String attr = toJson(attrs);
        dispatchTrack(moduleInstallEvent, flag, attr);
    }
    public static void reportModuleDownload(String appId, String nativeVersion, String version, BundleConfig.Module module, boolean succ, int errNo, int flag) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(appIdKey, appId);
        attrs.put(nativeVersionKey, nativeVersion);
        // The static version comes from the version argument rather than from a BundleConfig.
        attrs.put(staticVersionKey, version);
        attrs.put(moduleIdKey, module != null ? module.id : 0);
        attrs.put(moduleVersionKey, module != null ? module.version : "");
        // succ maps to 0, otherwise -1.
        attrs.put(statusKey, succ ? statusOk : statusFailed);
        String attr = toJson(attrs);
        dispatchTrack(moduleDownloadEvent, flag, attr);
    }
    /**
     * Cancel attrs carry no status key.
     */
    public static void reportModuleCancelInstall(String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module, int errNo, int flag) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(appIdKey, appId);
        attrs.put(nativeVersionKey, nativeVersion);
        attrs.put(staticVersionKey, config != null ? config.version : "");
        attrs.put(moduleIdKey, module != null ? module.id : 0);
        attrs.put(moduleVersionKey, module != null ? module.version : "");
        String attr = toJson(attrs);
        dispatchTrack(moduleCancelInstallEvent, flag, attr);
    }
}
