// Stand-in for PayPal Checkout: order currencies.
package com.paypal.checkout.createorder;

public enum CurrencyCode {
    USD, EUR, GBP
}
