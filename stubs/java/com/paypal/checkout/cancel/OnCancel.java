// Stand-in for PayPal Checkout: told when the checkout ends without approval.
package com.paypal.checkout.cancel;

public interface OnCancel {
    void onCancel();
}
