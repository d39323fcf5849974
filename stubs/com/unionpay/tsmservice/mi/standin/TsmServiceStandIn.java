/*
 * Stand-in for the phone's TSM service (package com.miui.tsmclient), a device service. It knows
 * the wallet's phone number and the promotions it is given, and answers interface 1001 (check
 * phone number) and 1002 (query promotion) through the callback, from the request it gets.
 * Any other interface, or a request it cannot read, is refused with -3.
 */
package com.unionpay.tsmservice.mi.standin;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.unionpay.tsmservice.ipc.CallbackStub;
import com.unionpay.tsmservice.ipc.TsmServiceStub;
import com.unionpay.tsmservice.mi.data.DataKeys;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TsmServiceStandIn extends TsmServiceStub {

    private final String walletPhoneNo;
    private final Map<String, Long> discounts = new ConcurrentHashMap<>();

    public TsmServiceStandIn(String walletPhoneNo) {
        this.walletPhoneNo = walletPhoneNo;
    }

    /** A promotion the phone knows: its discount in cents. */
    public void putPromotion(String promotionId, long discountAmount) {
        discounts.put(promotionId, discountAmount);
    }

    @Override
    public int sendRequest(String params, String body, IBinder callback, IBinder progress)
            throws RemoteException {
        int interfaceId;
        JSONObject answer = new JSONObject();
        try {
            interfaceId = new JSONObject(params).optInt(DataKeys.interfaceIdKey);
            JSONObject request = new JSONObject(body);
            if (interfaceId == DataKeys.code1001) {
                String phoneNumber = request.optString(DataKeys.phoneNumberKey);
                boolean same = phoneNumber.equals(walletPhoneNo);
                answer.put(DataKeys.phoneNumberKey, phoneNumber)
                        .put(DataKeys.verifyStatusKey, same ? "1" : "0")
                        .put(DataKeys.verifyMsgKey,
                                same ? "same as the wallet's" : "not the wallet's");
            } else if (interfaceId == DataKeys.code1002) {
                String promotionId = request.optString(DataKeys.promotionIdKey);
                long orderAmount = request.optLong(DataKeys.orderAmountKey);
                Long discount = discounts.get(promotionId);
                long discountAmount = discount == null ? 0 : Math.min(discount, orderAmount);
                answer.put(DataKeys.promotionIdKey, promotionId)
                        .put(DataKeys.discountAmountKey, discountAmount)
                        .put(DataKeys.payAmountKey, orderAmount - discountAmount);
            } else {
                return -3;
            }
        } catch (JSONException e) {
            return -3;
        }
        Bundle result = new Bundle();
        result.putInt(DataKeys.interfaceIdKey, interfaceId);
        result.putString(DataKeys.resultKey, answer.toString());
        CallbackStub.asInterface(callback).onResult(result);
        return 0;
    }
}
