// Stand-in for PayPal Checkout: how the checkout looks to the buyer.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

/**
 * Keeps only the checkout's last-button choice, null when never set.
 */
public class AppContext {
    public final UserAction userAction;

    AppContext(UserAction userAction) {
        this.userAction = userAction;
    }

    public static class Builder {
        private UserAction userAction;

        public Builder userAction(UserAction userAction) {
            this.userAction = userAction;
            return this;
        }

        public AppContext build() {
            return new AppContext(userAction);
        }
    }
}
