/*
 * Collects the dotted method names that request code uses to name remote endpoints, as interface
 * constants grouped by prefix. Fields of an interface are implicitly public, static and final, so
 * any class can read them without an instance.
 */
package com.didichuxing.tracklib.common;

/**
 * 定义与API的接口路径相关的常量
 */
public interface ApiPaths {
    String KOP_TIME_PATH = "kop.time";
    String START_DISTRACTION_PATH = "pf.dss.startDistraction";
    String DISTRACTION_EXEMPT_PATH = "pf.dss.distractionExempt";
    String GET_RULE_INFO_PATH = "pf.dss.getRuleInfo";
    String UPLOAD_RISK_INFO_PATH = "pf.dss.uploadRiskInfo";
    String START_JOURNEY_PATH = "pf.dss.startJourney";
    String END_JOURNEY_PATH = "pf.dss.endJourney";
    String END_DISTRACTION_PATH = "pf.dss.endDistraction";
    String HEARTBEAT_PATH = "pf.dss.heatbeat";
    String HEARTBEAT_WITH_IMU_PATH = "pf.dss.heartbeatWithIMU";
    String REPORT_RISK_BEHAVIOR_PATH = "pf.dss.reportRiskBehavior";
    String REPORT_SUDDEN_INFO_PATH = "pf.dss.reportSuddenInfo";
    String REPORT_DRIVER_INFO_PATH = "pf.dss.reportDriverInfo";
    String REPORT_COLLISION_PATH = "pf.dss.reportCollision";

    /**
     * These two names use the lj.dss.d prefix, unlike the pf.dss group above.
     */
    String RIDE_SAFE_POINTS_PATH = "lj.dss.d.rideSafePoints";
    String RIDE_SAFE_CALL_PATH = "lj.dss.d.rideSafeCall";
    String REPORT_DRIVING_RISK_PATH = "pf.dss.reportDrivingRisk";

    String REPORT_BUMP_ALERT_PATH = "dss.xuanwu.b.reportBumpAlert";
    String GET_WARN_DATA_PATH = "dss.xuanwu.b.getDrivingWarnDataByLocation";
}
