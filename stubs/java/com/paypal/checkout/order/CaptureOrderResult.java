// Stand-in for PayPal Checkout: the outcome of capturing an order.
package com.paypal.checkout.order;

public class CaptureOrderResult {
    public final String orderId;

    CaptureOrderResult(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "CaptureOrderResult(orderId=" + orderId + ")";
    }
}
