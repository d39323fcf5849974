/*
 * Receives a result bundle from the service and hands it to a ResultListener. For the phone-check
 * and promotion-query types it parses the JSON string under "result" into a result object and
 * stores that object back under the same key. It then marks the bundle with CODE_10000 and removes
 * "interfaceId". Other types pass through with whatever errorCode the service set. The final
 * errorCode decides whether the listener's onResult or onError is called.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.data.ResultCodes;
import com.unionpay.tsmservice.mi.data.DataKeys;
import com.unionpay.tsmservice.mi.result.CheckPhoneNumberResult;
import com.unionpay.tsmservice.mi.result.CheckPhoneNumberResultBuilder;
import com.unionpay.tsmservice.mi.result.QueryPromotionResult;

import org.json.JSONException;
import org.json.JSONObject;

final class ResultDispatchCallback extends CallbackStub {

    private ResultListener callback;
    final TsmServiceClient client;
    /**
     * Selects the parsing branch in onResult; a type with no matching case leaves the bundle as it
     * was received.
     */
    private int type = -1;

    ResultDispatchCallback(TsmServiceClient client,
                           ResultListener callback, int callbackType) {
        super();
        this.client = client;
        this.callback = callback;
        this.type = callbackType;
    }

    @Override
    public final void onResult(Bundle result) throws RemoteException {
        String responseStr = null;
        switch (type) {
            // 校验手机号
            case DataKeys.code1001:
                try {
                    responseStr = result.getString("result");
                    JSONObject jsonObject = new JSONObject(responseStr);
                    String phoneNumber = jsonObject.optString("phoneNumber");
                    String verifyMsg = jsonObject.optString("verifyMsg");
                    String verifyStatus = jsonObject.optString("verifyStatus");
                    CheckPhoneNumberResult phoneNumberResult = CheckPhoneNumberResultBuilder.builder()
                            .phoneNumber(phoneNumber)
                            .verifyMsg(verifyMsg)
                            .verifyStatus(verifyStatus)
                            .build();
                    // 数据解析成功时，使用ResultListener的onResult回调返回实体对象。
                    result.putString("errorCode", ResultCodes.CODE_10000);
                    result.putParcelable("result", phoneNumberResult);
                    result.remove("interfaceId");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure sets an empty errorCode, which fails the CODE_10000 check,
                    // so the listener gets onError with "" and whatever errorDesc the bundle
                    // holds.
                    result.putString("errorCode", "");
                }
                break;
            // 查询优惠信息
            case DataKeys.code1002:
                responseStr = result.getString("result");
                // A null or empty result string takes the same error path.
                if (!TextUtils.isEmpty(responseStr)) {
                    QueryPromotionResult promotionResult = new QueryPromotionResult();
                    promotionResult.parse(responseStr);
                    result.putString("errorCode", ResultCodes.CODE_10000);
                    result.putParcelable("result", promotionResult);
                    result.remove("interfaceId");
                } else {
                    result.putString("errorCode", "");
                }
                break;
        }
        // A missing errorCode gives null here, which also leads to onError.
        if (ResultCodes.CODE_10000.equalsIgnoreCase(result.getString("errorCode"))) {
            if (callback != null) {
                callback.onResult(result);
            }
        } else {
            if (callback != null) {
                callback.onError(result.getString("errorCode"),
                        result.getString("errorDesc"));
            }
        }
    }

    @Override
    public final void onError(String errCode, String errMsg)
            throws RemoteException {
        // Errors from the service are forwarded unchanged; if there is no listener they are
        // dropped.
        if (callback != null) {
            callback.onError(errCode, errMsg);
        }
    }
}
