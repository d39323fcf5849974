/*
 * Action name strings for an order bottom click and for cancellation by the passenger or by the
 * driver. OrderIntentKeys inherits these values.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderBottomActions {
    String bottomClickAction = "action_order_bottom_click";
    String cancelByPassengerAction = "action_order_cancel_by_passenger";
    String canceledByDriverAction = "action_order_canceled_by_driver";
}
