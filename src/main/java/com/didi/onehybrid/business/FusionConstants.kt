/*
 * Holds shared keys, bridge error codes, source markers, state flags, size limits and a JavaScript
 * metrics template for the hybrid web layer.
 */
package com.didi.onehybrid.business

const val accessControlAllowOrigin = "Access-Control-Allow-Origin"

const val webDelegate = "webDelegate"

const val offline = "offline"

const val fusionCache = "fusioncache"

const val cache = "cache"

const val param = "param"

const val path = "path"

const val paramKey = "param_key"

const val paramValue = "param_value"

const val offlineEventType = "fusion_offline_event_type"

const val webviewDebugMonitorEnable = "webview_debug_monitor_enable"

const val offlineEvent = "fusion_offline_event"

/**
 * Error codes are kept as strings, unlike the numeric constants further down, so they can go
 * straight into string-based responses.
 */
const val errorCodeCallback = "402"

const val errorCodeNoModule = "403"

const val errorCodeNoInterface = "401"

const val errorCodeInvalidArguments = "400"

const val sourceNet = "net"

/**
 * Unlike sourceNet this is an Int, so the two source markers cannot be compared against the same
 * value type.
 */
const val sourceOffline = 3

const val whiteChecker = "whiteChecker"

const val sensitiveParamFrom = "from"

const val urlSensitiveParam = "fusion_url_sensitive_param"

const val techSensitiveParamMonitor = "tech_sensitive_param_monitor"

const val defaultEnabled = "1"

const val defaultVersion = "0"

const val webAssembler = "webAssembler"

const val typeSystem = 2

const val offlineDownloadEvent = 1

const val webAssemblerFlag = 1

const val webPerformanceEvent : String = "tech_fusion_web_performace"

/**
 * This is a format template with eight %s slots. The first slot is unquoted, so the load time must
 * format as a valid JavaScript expression, and the other seven land inside quotes. String.format
 * throws if it receives fewer than eight arguments.
 */
const val webPerformanceScript : String = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"

const val fusionSource : String = "fusion_source"

const val fusionVersionCode : Int = 202206

const val fusionUserAgent : String = "FusionKit/2.0.0"

/**
 * Anything scaled by maxSizeMultiplier comes out as zero, while the low-memory value keeps a
 * tenth.
 */
const val maxSizeMultiplier : Float = 0f
const val lowMemoryMaxSizeMultiplier : Float = 0.1f

/**
 * 150 MB
 */
const val maxDirLen : Long = 157286400L

const val stateInactive : Int = 0x000
const val stateActive : Int = 0x001

/**
 * Disk and download are single bits, 2 and 4. stateOffline, 5, equals stateActive | stateDownload
 * (1 | 4), so a bit test for the download flag also matches offline.
 */
const val stateDisk : Int = 0x002
const val stateDownload : Int = 0x004
const val stateOffline : Int = 0x005

const val traceIdLength : Int = 11

const val uploadJsCode : Int = 10023
