// Stand-in for PayPal Checkout: the buyer's approval of an order.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

public class Approval {
    private final OrderActions orderActions;

    public Approval(String orderId) {
        this.orderActions = new OrderActions(orderId);
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
