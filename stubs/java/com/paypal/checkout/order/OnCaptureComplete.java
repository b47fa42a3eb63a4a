// Stand-in for PayPal Checkout: told when an approved order's payment is captured.
package com.paypal.checkout.order;

public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
