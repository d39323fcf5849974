/*
 * Holds the string event ids and parameter keys passed to Analytics.track; event names ending in
 * Click map to ids ending in _ck and names ending in Switch to ids ending in _sw.
 */
package com.kf.universal.base.track;

public class AnalyticsConstants {

    /**
     * Event ids are the first argument of Analytics.track and are sent unchanged, so editing a
     * value changes the name the event is reported under; the four names starting with cashier use
     * the fin_pay_xzyf_cashier_ prefix, all others kf_.
     */
    public static class EventIds {
        public static final String payWayOkClick = "kf_bubble_payWay_ok_ck";
        public static final String cashierPolicySelectboxClick = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String payWayClick = "kf_pay_payWay_ck";
        public static final String billSwitch = "kf_pay_bill_sw";
        public static final String cashierSwitch = "fin_pay_xzyf_cashier_sw";
        public static final String feeWarningClick = "kf_pay_feewarning_ck";
        public static final String cashierContractSwitch = "fin_pay_xzyf_cashier_contract_sw";
        public static final String cashierContractClick = "fin_pay_xzyf_cashier_contract_ck";
        public static final String prePayItClick = "kf_pay_payIt_ck";
        public static final String prePaySuccessSwitch = "kf_pay_payIt_success_sw";
        public static final String pageBillRefundClick = "kf_pay_page_bill_refund_ck";
        public static final String prePayAgreeClick = "kf_bubble_prePay_agree_ck";
        public static final String endPriceExplainClick = "kf_end_price_explain_ck";
        public static final String prePaySwitch = "kf_bubble_prePay_sw";
        public static final String feeWarningSwitch = "kf_pay_feewarning_sw";
        public static final String endPriceQuestionsClick = "kf_end_price_questions_ck";
        public static final String payWayItemClick = "kf_bubble_payWay_item_ck";
        public static final String goodsIconClick = "kf_pay_goods_icon_ck";
        public static final String payWaySwitch = "kf_bubble_payWay_sw";
        public static final String endPriceExplainSwitch = "kf_end_price_explain_sw";
        public static final String endPriceQuestionsSwitch = "kf_end_price_questions_sw";
        public static final String economicCardButtonClick = "kf_pay_economic_card_button_ck";
        public static final String prePayItemClick = "kf_bubble_prePay_item_ck";
        /**
         * The one id whose name ends in neither Click nor Switch, and whose value has no _ck or
         * _sw ending.
         */
        public static final String defaultChannel = "kf_pay_default_channel";
        public static final String prePayMonthPaySwitch = "kf_bubble_prePay_monthPay_sw";
        public static final String prePayOkClick = "kf_bubble_prePay_ok_ck";
        public static final String economicCardSwitch = "kf_pay_economic_card_sw";
        public static final String goodsTagSwitch = "kf_pay_goods_tag_sw";
        public static final String pageBillClick = "kf_pay_page_bill_ck";
    }


    /**
     * Keys for the params map of Analytics.track; track itself writes businessId, orderId,
     * orderStatus, carLevel and source from the pay params, overwriting any caller value under
     * them, so callers supply only the remaining keys.
     */
    public static class ParamKeys {
        /**
         * The key is carlevel with no underscore, unlike the snake_case of the other keys, and
         * must be matched exactly.
         */
        public static final String carLevel = "carlevel";
        public static final String businessId = "business_id";
        public static final String orderId = "order_id";
        public static final String orderStatus = "order_status";
        /**
         * Analytics.track sends 1 under this key for prepay orders and payParams.source otherwise.
         */
        public static final String source = "source";
        public static final String payType = "pay_type";
        public static final String contractName = "contract_name";
        public static final String type = "type";
        public static final String cashShowStatus = "cash_show_status";
        public static final String authorizationStatus = "authorization_status";
        public static final String status = "status";
        public static final String defaultCheckbox = "default_checkbox";
        public static final String realnameStatus = "realname_status";
        public static final String payChannel = "pay_channel";
        public static final String skuId = "sku_id";
        public static final String skuType = "sku_type";
        public static final String title = "title";
        public static final String feeTipType = "fee_tip_type";
        public static final String payModel = "pay_model";
        public static final String scene = "scene";
        public static final String billStatus = "bill_status";
        public static final String detailId = "detail_id";
        public static final String realnameName = "realname_name";
        public static final String isFullScreen = "is_full_screen";
    }

}
