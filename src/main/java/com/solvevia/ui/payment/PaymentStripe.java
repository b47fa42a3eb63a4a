package com.solvevia.ui.payment;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.model.SubscriptionState;
import app.network.ApiResult;
import app.ui.ActionClickListener;
import app.ui.SwitchingObserver;

/** Pays for the plan with a card (Stripe) only. */
public class PaymentStripe extends Payment {

    /**
     * Offers only the card form, with its own pay-button handler and its own observer for the
     * subscribe answer.
     */
    @Override
    protected String method() {
        return METHOD_STRIPE;
    }

    @Override
    protected View.OnClickListener cardClickListener() {
        // This replaces the base handler, so the incomplete-card toast and the Stripe call in
        // Payment.cardClickListener do not run from this button.
        return new ActionClickListener(this, 3);
    }

    @Override
    protected void observeResult(LiveData<ApiResult<SubscriptionState>> result) {
        result.observe(this, new SwitchingObserver(this, 5));
    }
}
