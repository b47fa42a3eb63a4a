// Stand-in for PayPal Checkout: the app's step that creates the order.
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions actions);
}
