// Stand-in for PayPal Checkout: what the order is for.
package com.paypal.checkout.createorder;

public enum OrderIntent {
    CAPTURE, AUTHORIZE
}
