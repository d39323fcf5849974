/*
 * Promotion query result, filled from the service's JSON by parse or rebuilt from a parcel by
 * CREATOR.
 */
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询优惠的结果（金额单位为分）
 */
public class QueryPromotionResult implements Parcelable {

    private String promotionId;
    private long discountAmount;
    private long payAmount;

    public QueryPromotionResult() {
    }

    QueryPromotionResult(Parcel in) {
        promotionId = in.readString();
        discountAmount = in.readLong();
        payAmount = in.readLong();
    }

    /**
     * 读取服务返回的 JSON；读不出时各项保持为空
     */
    public void parse(String json) {
        // Only the JSONObject constructor can throw here, so either all three fields are set or
        // none are. On failure the previous values stay, which are null and 0 on a fresh object.
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Missing keys give an empty string for promotionId and 0 for the amounts; for example
            // {"payAmount":500} leaves promotionId empty and discountAmount at 0.
            promotionId = jsonObject.optString("promotionId");
            discountAmount = jsonObject.optLong("discountAmount");
            payAmount = jsonObject.optLong("payAmount");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getPromotionId() {
        return promotionId;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public long getPayAmount() {
        return payAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (string, long, long) must match the parcel constructor.
        dest.writeString(promotionId);
        dest.writeLong(discountAmount);
        dest.writeLong(payAmount);
    }

    public static final Creator<QueryPromotionResult> CREATOR = new Creator<>() {
        @Override
        public QueryPromotionResult createFromParcel(Parcel in) {
            return new QueryPromotionResult(in);
        }

        @Override
        public QueryPromotionResult[] newArray(int size) {
            return new QueryPromotionResult[size];
        }
    };
}
