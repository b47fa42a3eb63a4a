// Stand-in for PayPal Checkout: the checkout's last button.
package com.paypal.checkout.createorder;

public enum UserAction {
    CONTINUE, PAY_NOW
}
