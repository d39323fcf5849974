/*
 * Shared constants for server addresses, parameter and action key strings, and integer codes. The
 * fields built through ApiEnvironment.getInstance().buildUrl are computed once, when the interface
 * is first initialized. The other fields are literals.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.business.api.ApiEnvironment;

public interface ApiConstants {
    String apiUrl = "api_url";
    String apiV2Url = "api_v2_url";
    /**
     * Interface fields are implicitly public static final. A non-constant initializer like this
     * buildUrl call runs only once, during interface initialization, so later environment changes
     * do not alter the stored string.
     */
    String apiV2OtherBaseUrl = ApiEnvironment.getInstance().buildUrl("api.platform.example/biz-api/v2/other/");
    String apiV2OtherUrl = "api_v2_other_url";
    String apiV1Url = ApiEnvironment.getInstance().buildUrl("api.platform.example/biz-api/v1/");
    String pushHost = "dpush.platform.example";
    String devConfigFile = "udache_dev.txt";
    /**
     * These int fields are compile-time constants, so the compiler copies their values into every
     * class that reads them; changing a value means recompiling those classes too.
     */
    int zeroCode = 0;
    int oneCode = 1;
    int tenCode = 10;
    int hundredCode = 100;
    int code276 = 276;
    int code280 = 280;
    int code283 = 283;
    int code312 = 312;
    int code313 = 313;
    int minusOneCode = -1;
    int code258 = 258;
    int code450 = 450;
    int code260 = 260;
    String driverApiUrl = ApiEnvironment.getInstance().buildUrl("api.platform.example/biz-api/v1/driver/");
    String hermesApiUrl = ApiEnvironment.getInstance().buildUrl("api.platform.example/biz-api/v1/hermes/");
    /**
     * Both passport addresses are fixed literals and do not pass through ApiEnvironment.buildUrl,
     * unlike epassportUrl and payUrl below.
     */
    String prePassportUrl = "https://prepassport.ride.example/passport/login/";
    String passportUrl = "passport_url";
    String qaPassportUrl = "http://passport.qatest.mobility.example:80/passport/login/";
    String epassportUrl = ApiEnvironment.getInstance().buildUrl("epassport.platform.example");
    String payUrl = ApiEnvironment.getInstance().buildUrl("pay.platform.example");

    String pushTokenParam = "push_token";
    String pushPort = "push_port";
    String ipAddress = "203.0.113.3";
    String pushIpParam = "push_ip";
    /**
     * Both ipAddress and serverPort are compile-time constants, so readers get these exact values
     * with no environment lookup.
     */
    int serverPort = 25443;

    String gopickNewOrderParam = "params_gopick_new_order";
    String newOrderParam = "params_new_order";
    String oidParam = "params_oid";
    String oidsParam = "params_oids";
    String orderTypeParam = "params_order_type";
    String poiParam = "params_poi";
    String fromLngParam = "params_from_lng";
    String fromLatParam = "params_from_lat";

    String pullTypeParam = "pull_type";

    String msgParam = "params_msg";
    String msgProtobufBytesParam = "msg_extra_protobuf_bytes";

    String sceneParam = "params_scene";

    String payStatusParam = "params_pay_status";
    String payTypeTxtParam = "params_pay_type_txt";

    String actionRunningOrderResult = "action_running_order_result";
    String runningOrderResultParam = "param_running_order_result";
    String endChargeResponseParam = "params_end_charge_response";

    String collectInfoParam = "param_collect_info";

    String extraPhoneParam = "extra_phone";

    String ttsParam = "params_tts";

    String goBackParam = "params_go_back";
    String feeDetailUrl = "fee_detail_url";
    String msgPayParam = "msg_pay";
    String showDialogCardParam = "show_dialog_card";
    String serviceStandardUrl = "serv_standard_url";
    String getPaymentAction = "ACTION_GET_PAYMENT";
    String announceMsgAction = "msg_action_announce";
    String emptyString = "";
    int codeThree = 3;
    int codeOneExtra = 1;
}
