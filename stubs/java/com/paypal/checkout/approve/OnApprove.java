// Stand-in for PayPal Checkout: told when the buyer approves the order.
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
