/*
 * Offers only the PayPal button, wired to the Paypal-named order and approval listeners instead of
 * the Payment ones.
 */
package com.solvevia.ui.payment;

import com.paypal.checkout.paymentbutton.PayPalButton;

import payment.PaypalApproveListener;
import payment.PaypalCreateOrderListener;

/** Pays for the plan with PayPal only. */
public class PaymentPaypal extends Payment {

    @Override
    protected String method() {
        return METHOD_PAYPAL;
    }

    @Override
    protected void setupPaypal(PayPalButton button) {
        // Both listeners get this activity. The card form stays hidden because method() returns
        // METHOD_PAYPAL.
        button.setup(new PaypalCreateOrderListener(this), new PaypalApproveListener(this));
    }
}
