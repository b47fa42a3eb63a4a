// Stand-in for PayPal native checkout: a step of the checkout that the app may intercept.
package com.paypal.pyplcheckout.interfaces;

public enum Progression {
    START, APPROVAL, FINISH
}
