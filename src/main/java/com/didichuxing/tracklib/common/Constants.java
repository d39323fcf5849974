/*
 * Gathers the SDK's shared constants: storage file and preference key names, the charset, integer
 * codes for levels, states, risk values and thresholds, warning-request settings, database and
 * MMKV store names, and remote-config keys with bit flags. Nested interfaces serve as namespaces,
 * and their fields are implicitly public, static and final.
 */
package com.didichuxing.tracklib.common;

/**
 * SDK 使用的常量
 */
public class Constants {

    public static final String TRACKER_DIR = "/security_tracker/";
    /**
     * 持有 DeviceId 的文件
     */
    public static final String DEVICE_ID_FILE = "device_id.txt";

    public static final String DEVICE_ID_KEY = "device_id";

    /**
     * DeviceId 表中 DeviceId 字段的名称
     */
    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";

    /**
     * 编码解码时使用的字符集名称
     */
    public static final String CHARSET_NAME = "UTF-8";

    /**
     * These keys name preference entries; DriverSession joins the country and coordinate keys to a
     * driver id before encoding them.
     */
    public static final String DRIVER_INFO_KEY = "SP_DRIVER_INFO";
    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";

    /**
     * 上一次预警的城市
     */
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";

    /**
     * 预警数据
     */
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";

    /**
     * 预警数据的版本
     */
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";

    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";

    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";

    public static final String CALL_RECORD_KEY = "SP_CALL_RECORD";

    public static final String EVENT_PHONE_KEY = "SP_EVENT_PHONE";
    public static final String EVENT_BACKGROUND_KEY = "SP_EVENT_BACKGROUND";
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";

    /**
     * 无效的值
     */
    public static final String INVALID_VALUE = "-1";

    /**
     * Plain string value, compared by content rather than by number.
     */
    public static final String CJ_VERSION = "CJ-1.0.0";


    public interface TrackCodes {

        /**
         * DriverSession compares bizType with this value to decide whether to prefix driver ids
         * with C.
         */
        int TRACK_CODE = 259;
    }

    public interface LevelCodes {

        /**
         * Same values as the LOW, MEDIUM and HIGH constants in Levels.
         */
        int LOW_CODE = 1;
        int MEDIUM_CODE = 2;
        int HIGH_CODE = 3;
    }

    public interface EventLevels {

        int EVENT_MINUS_1 = -1;
        int EVENT_1 = 1;
        int EVENT_2 = 2;
        int EVENT_3 = 3;
        int EVENT_4 = 4;
    }

    public interface DriveStates {

        int STATE_0 = 0;
        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
        int STATE_9 = 9;
    }

    public interface RideStates {

        int RIDE_0 = 0;
        int RIDE_1 = 1;
        int RIDE_2 = 2;
        int RIDE_3 = 3;
        int RIDE_4 = 4;
        int RIDE_5 = 5;
    }

    public interface RiskLevels {

        int RISK_MINUS_1 = -1;
        int RISK_MINUS_2 = -2;
        int RISK_0 = 0;
        int RISK_1 = 1;
        int RISK_2 = 2;
        int RISK_3 = 3;
        int RISK_4 = 4;
    }

    public interface BinaryFlags {

        int FLAG_1 = 1;
        int FLAG_2 = 2;
    }

    public interface OnOffStates {

        /**
         * Zero matches neither state, so an unset int field reads as neither OFF nor ON.
         */
        int OFF = 1;
        int ON = 2;
    }

    public interface Thresholds {

        int NEG_HUNDRED = -100;
        int NEG_TWO_HUNDRED = -200;
        int ZERO = 0;
        int HUNDRED = 100;
        int TWO_HUNDRED = 200;
    }

    /**
     * 预警逻辑的配置项
     */
    public interface WarnSettings {

        /**
         * 默认的保存预警结果的队列的长度
         */
        int WARN_QUEUE_SIZE = 10;

        /**
         * 默认的进行预警请求的最小时间间隔
         */
        int WARN_INTERVAL_MILLIS = 5000;

        /**
         * 进行预警请求时的重试次数
         */
        int WARN_RETRY_COUNT = 3;
    }

    /**
     * 数据库名
     */
    public interface DatabaseNames {

        /**
         * Two separate database names, so the two stores never share a file.
         */
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_DB_NAME = "security_tracker_requests";
    }

    public interface MmkvNames {

        String MMKV_NAME = "security_tracker_mmkv";
    }

    public interface ConfigKeys {

        /**
         * String keys for remote configuration entries; the int flags below are separate bit
         * values, not key names.
         */
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        String LOG_ENABLE_KEY = "enable_log";
        String NETWORK_CACHE_KEY = "enable_network_cache";
        String LIMIT_COMMON_KEY = "omega_limit_common";
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";

        /* 配置开关的位标志 */
        int CONFIG_1 = 1;
        /**
         * Each flag is one bit, so flags can be OR-ed into one int and tested with &: CONFIG_4 |
         * CONFIG_32 is 36, and 36 & CONFIG_4 is nonzero.
         */
        int CONFIG_2 = 1 << 1;
        int CONFIG_4 = 1 << 2;
        int CONFIG_8 = 1 << 3;
        int CONFIG_16 = 1 << 4;
        int CONFIG_32 = 1 << 5;
        /**
         * Shares bit 5 with CONFIG_32, and CONFIG_1_B to CONFIG_1_D share bit 0 with CONFIG_1, so
         * a mask test cannot tell these apart.
         */
        int CONFIG_32_B = 1 << 5;
        int CONFIG_64 = 1 << 6;
        int CONFIG_128 = 1 << 7;
        int CONFIG_256 = 1 << 8;
        int CONFIG_512 = 1 << 9;
        int CONFIG_1024 = 1 << 10;
        int CONFIG_1_B = 1;
        int CONFIG_1_C = 1;
        int CONFIG_1_D = 1;
    }
}
