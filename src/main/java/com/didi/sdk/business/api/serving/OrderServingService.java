package com.didi.sdk.business.api.serving;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The order the driver serves now. The driver is serving while an order is set; each new order or
 * order state, and the end of serving, is told to the registered listeners.
 */
public final class OrderServingService {

    public interface ServingStateListener {
        /**
         * oid is null once serving has ended.
         */
        void onServingStateChanged(boolean isServing, String oid, int status);
    }

    private static final OrderServingService INSTANCE = new OrderServingService();

    private final List<ServingStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String orderId;
    private volatile int orderStatus;

    private OrderServingService() {
    }

    public static OrderServingService getInstance() {
        return INSTANCE;
    }

    public boolean isServing() {
        return orderId != null;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void updateOrder(String oid, int status) {
        orderId = oid;
        orderStatus = status;
        notifyListeners();
    }

    public void endServing() {
        orderId = null;
        orderStatus = 0;
        notifyListeners();
    }

    private void notifyListeners() {
        for (ServingStateListener listener : listeners) {
            listener.onServingStateChanged(isServing(), orderId, orderStatus);
        }
    }

    public void registerServingStateListener(ServingStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterServingStateListener(ServingStateListener listener) {
        listeners.remove(listener);
    }
}
