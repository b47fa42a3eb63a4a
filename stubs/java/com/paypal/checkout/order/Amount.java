// Stand-in for PayPal Checkout: an amount of money.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.CurrencyCode;

/**
 * Holds a currency and a string value as given; the builder checks neither, so either may stay
 * null.
 */
public class Amount {
    public final CurrencyCode currencyCode;
    public final String value;

    Amount(CurrencyCode currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }

    public static class Builder {
        private CurrencyCode currencyCode;
        private String value;

        public Builder currencyCode(CurrencyCode currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Amount build() {
            return new Amount(currencyCode, value);
        }
    }
}
