/*
 * Binds service interfaces to one base URL and assembles request parameters. Each buildParams call
 * starts from a fresh baseParams map of device, order and login values. It may merge caller extras
 * over that map, then hands the result and the body to HttpParamsBuilder.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.fiftyoiexp.fiftyalydrts;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.fiftydsrkjeux;
import com.didichuxing.foundation.rpc.fiftydudcriqoq;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.CommonParamsUtil;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * @Description： http请求管理类，用于创建 service 和构建请求参数
 */
public class HttpManager {

    private static final String TAG = "HttpManager";

    private HttpParamsBuilder paramBuilder;

    private String baseUrl;

    private Context context;

    private UniversalPayParams params;

    public HttpManager(Context context, UniversalPayParams params, String url) {
        SystemUtil.init(context);
        this.context = context;
        this.paramBuilder = new HttpParamsBuilder();
        this.params = params;
        this.baseUrl = url;
    }

    public <T extends fiftydudcriqoq> T createService(Class<T> clazz) {
        return new fiftydsrkjeux(context).fiftyrfvfhxvk(clazz, baseUrl);
    }

    public Map<String, Object> buildParams(Object body) {
        return paramBuilder.buildParams(baseParams(), body);
    }

    public Map<String, Object> buildParams(Map<String, String> extra, Object body) {
        Map<String, String> baseParams = baseParams();
        // extra is merged only when this check returns false; because it is merged after the base
        // values, its keys replace base keys of the same name.
        if (!com.didi.sdk.util.fiftyrfvfhxvk.fiftyrfvfhxvk_2.fiftyrfvfhxvk(extra)) {
            baseParams.putAll(extra);
        }
        return paramBuilder.buildParams(baseParams, body);
    }

    protected Map<String, String> baseParams() {
        Map<String, String> map = new HashMap<>();
        map.put("appversion", SystemUtil.getVersionName(context));
        map.put("model", SystemUtil.getModel());
        map.put("os", Build.VERSION.RELEASE);
        map.put("channel", SystemUtil.getChannelId());
        // Order keys are added only when pay params were given; bid and accessKeyId become strings
        // by concatenation.
        if (params != null) {
            map.put("oid", params.oid);
            map.put("product_id", params.bid + "");
            map.put("access_key_id", params.accessKeyId + "");
            map.put("token", params.outToken);
        }
        // A failure part way through is printed and ignored, so the map keeps whatever keys were
        // added before it.
        try {
            map.put("lang", "zh-CN");//地区相关
            map.put("suuid", fiftyalydrts.fiftyofwzn());

            map.put("ddfp", SystemUtil.getIMEI()); // 设备指纹

            // 补充通用登录态相关参数
            map.put("uuid", CommonParamsUtil.getString(context, "uuid"));
            // This put replaces the token taken from params.outToken above whenever pay params
            // were set.
            map.put("token", CommonParamsUtil.getString(context, "token"));

            map.put("app_uni_id", com.didichuxing.security.safecollector.fiftydudcriqoq.fiftyofwzn(context));

            Map<String, Object> publicParams = CommonParamsUtil.getCommonParams(context);

            // Common params are copied last, so they override earlier keys of the same name;
            // entries with a null key or value are skipped and values are stored via toString().
            for (Map.Entry<String, Object> entry : publicParams.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Only the keys are logged so tokens and device ids stay out of the log
        LogUtil.fi(TAG, "buildBaseParams-> " + map.keySet().toString());
        return map;
    }

}
