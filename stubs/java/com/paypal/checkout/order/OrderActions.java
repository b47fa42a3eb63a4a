// Stand-in for PayPal Checkout: what can be done with an approved order.
package com.paypal.checkout.order;

public class OrderActions {
    private final String orderId;

    public OrderActions(String orderId) {
        this.orderId = orderId;
    }

    public void capture(OnCaptureComplete onCaptureComplete) {
        onCaptureComplete.onCaptureComplete(new CaptureOrderResult(orderId));
    }
}
