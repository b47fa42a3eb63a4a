// Stand-in for PayPal native checkout: how an intercepted checkout step ended.
package com.paypal.pyplcheckout.interfaces;

public enum Status {
    COMPLETED, CANCELLED
}
