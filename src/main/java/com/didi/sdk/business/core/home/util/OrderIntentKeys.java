/*
 * Collects every order intent constant under one type. Because it extends the flag, bottom-action
 * and status-action interfaces, their fields can be reached as OrderIntentKeys members. It also
 * adds its own action and extra key strings.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderIntentKeys extends OrderFlags, OrderBottomActions, OrderStatusActions {
    String extraDataOrderBillKey = "extra_data_order_bill_key";
    String goToDetailAction = "driver.intent.action.go.to.detail";
    String goToServiceAction = "driver.intent.action.go.to.service";
    String loadingBundleParam = "parameter_order_state_loading_bundle";
    String newOrderParamsKey = "new_order_params_needed";
    String orderChangeOidKey = "parameter_order_change_oid";
    String orderChangeStatusKey = "parameter_order_change_status";
    String orderPassengerIdKey = "order_passenger_id";
    String receiveMsgByPushKey = "parameter_receive_msg_data_by_push";
    String statusChangedBundleKey = "parameter_status_changed_bundle";
}
