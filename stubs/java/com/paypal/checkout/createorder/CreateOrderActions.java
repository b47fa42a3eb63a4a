// Stand-in for PayPal Checkout: takes the app's order and hands its id on to the checkout.
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

public class CreateOrderActions {
    public interface OnOrderCreated {
        void onCreated(String orderId);
    }

    private static int orderCount;
    private final OnOrderCreated checkout;

    public CreateOrderActions(OnOrderCreated checkout) {
        this.checkout = checkout;
    }

    public void create(Order order, OnOrderCreated onOrderCreated) {
        String orderId = "ORDER-" + (++orderCount);
        if (onOrderCreated != null) onOrderCreated.onCreated(orderId);
        if (checkout != null) checkout.onCreated(orderId);
    }
}
