// Stand-in for PayPal Checkout: one purchased item of an order.
package com.paypal.checkout.order;

/**
 * Holds an amount and a description exactly as built; any part left unset stays null.
 */
public class PurchaseUnit {
    public final Amount amount;
    public final String description;

    PurchaseUnit(Amount amount, String description) {
        this.amount = amount;
        this.description = description;
    }

    public static class Builder {
        private Amount amount;
        private String description;

        public Builder amount(Amount amount) {
            this.amount = amount;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public PurchaseUnit build() {
            return new PurchaseUnit(amount, description);
        }
    }
}
