package com.solvevia.ui.payment;

import androidx.lifecycle.LiveData;

import java.util.Locale;

import app.model.SubscriptionState;
import app.network.ApiResult;
import app.ui.ObserverDispatcher;

/**
 * The plan's payment page opened from the settings: the methods offered follow the config's
 * default_payment ("paypal", "stripe", else both).
 */
public class PaymentDetails extends Payment {

    @Override
    protected String method() {
        String method = settings.getSettings().getDefaultPayment();
        return method != null ? method.toLowerCase(Locale.ROOT) : "all";
    }

    @Override
    protected void observeResult(LiveData<ApiResult<SubscriptionState>> result) {
        result.observe(this, new ObserverDispatcher(this, 7));
    }
}
