/*
 * Action and key strings for order lifecycle events: status changes, grab and finish success,
 * safety dialogs and tips, trip cancellation and charge completion. Each value is a different
 * string, so receivers can tell actions apart by exact string comparison.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderStatusActions {
    String statusErrorAction = "action_order_status_error";
    String statusPreChangedAction = "action_order_status_pre_changed";
    String statusChangedAction = "action_order_status_changed";
    String statusDeleteAction = "action_order_status_delete";
    /**
     * This is a key rather than an action string, and unlike its neighbours it has no action_
     * prefix.
     */
    String currentOidKey = "current_oid";
    String grabSuccessAction = "action_order_grab_success";
    String finishSuccessAction = "action_order_finish_success";
    String orderStateLoadingAction = "action_order_state_loading";
    String hiddenOrderSafetyDialogAction = "action_hidden_order_safety_dialog";
    String showSafetyDialogAction = "action_show_order_safety_dialog";
    String showSafetyTipsAction = "action_show_order_safety_tips";
    String walkOrderModifyAction = "action_walk_order_modify_by_service";
    String cancelTripAction = "action_cancel_trip";
    String endChargeSuccessAction = "action_end_charge_success";
    /**
     * This value is dot-separated, not underscore-separated like the other actions here.
     */
    String dayInfoAction = "action.get.dayinfo";
}
