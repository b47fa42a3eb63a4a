// Stand-in for Stripe: the card form; it gives card details only once a number, expiry and CVC are set.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {
    private String number;
    private int expiryMonth;
    private int expiryYear;
    private String cvc;
    private String cardHint;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardNumber(String number) { this.number = number; }

    public void setExpiryDate(int month, int year) {
        this.expiryMonth = month;
        this.expiryYear = year;
    }

    public void setCvcCode(String cvc) { this.cvc = cvc; }

    public void setCardHint(String hint) { this.cardHint = hint; }

    /** The entered card, or null while the form is incomplete. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        if (number == null || number.isEmpty() || expiryMonth < 1 || expiryMonth > 12 || cvc == null || cvc.isEmpty()) {
            return null;
        }
        return new PaymentMethodCreateParams(number, expiryMonth, expiryYear, cvc);
    }
}
