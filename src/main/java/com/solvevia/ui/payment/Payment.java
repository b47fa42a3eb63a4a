/*
 * Lets a signed-in user pay for the plan passed in the intent, then records the payment through
 * PaymentViewModel. onCreate checks the plan and token, builds the Stripe client and the plan
 * summary, and shows the PayPal button, the card form or both according to method(). A card tap
 * sends the card's params to Stripe with a PaymentResultCallback. processPayment, given a payment
 * method id, hides the form, shows the loader and passes the subscribe answer to observeResult.
 * Subclasses override method, setupPaypal, cardClickListener and observeResult to change these
 * steps.
 */
package com.solvevia.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.solvevia.corp.R;
import com.solvevia.data.model.plans.Plan;
import com.solvevia.di.Injectable;
import com.solvevia.ui.login.LoginActivity;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardInputWidget;

import app.model.SubscriptionState;
import app.network.ApiResult;
import app.ui.ObserverDispatcher2;
import injection.ActivityInjectionHelper;
import payment.PaymentApproveListener;
import payment.PaymentCreateOrderListener;
import payment.PaymentResultCallback;
import settings.PlayerSettings;

/**
 * Pays for the plan of the "payment" extra with PayPal or a card (Stripe), then records it with
 * the API; the answer shows the success dialog or the payment error. Subclasses offer one method
 * or answer through other observers.
 */
public class Payment extends AppCompatActivity implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    public static final int REQUEST_CODE = 2;
    /**
     * These are compared with method(): METHOD_STRIPE hides the PayPal button and METHOD_PAYPAL
     * hides the card form. METHOD_STRIPE is also sent to the API as the method of a card payment.
     */
    public static final String METHOD_PAYPAL = "paypal";
    public static final String METHOD_STRIPE = "stripe";

    // Injected.
    public PlayerSettings settings;
    public ViewModelProvider.Factory viewModelFactory;

    public PaymentViewModel viewModel;
    /**
     * Read from the "payment" extra. It is non-null once onCreate gets past its guard, and
     * processPayment relies on that for the id, name and duration.
     */
    public Plan plan;
    public LinearLayout formContainer;
    public ProgressBar loader;
    public CardInputWidget cardInputWidget;
    public Stripe stripeApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that settings and viewModelFactory are set
        // before the token check below reads them.
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        plan = (Plan) getIntent().getSerializableExtra("payment");
        String token = settings.getCredentials().getToken();
        // With no plan there is nothing to pay, so the screen just closes. With a plan but no
        // token, the login screen opens and this one still closes, so it has to be opened again
        // after login.
        if (plan == null || token == null || token.isEmpty()) {
            if (plan != null) {
                startActivity(new Intent(this, LoginActivity.class));
            }
            finish();
            return;
        }
        setContentView(R.layout.activity_payment);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentViewModel.class);
        formContainer = findViewById(R.id.formContainer);
        loader = findViewById(R.id.loader);
        cardInputWidget = findViewById(R.id.cardInputWidget);
        // Card payments on this screen all go through this client, built with the publishable key
        // from the app settings.
        stripeApi = new Stripe(getApplicationContext(), settings.getSettings().getStripePublishableKey());
        // A null currency falls back to "USD" in the price text only; for example, price 9.99 with
        // no currency is formatted with 9.99 and USD.
        String currency = settings.getSettings().getPaypalCurrency();
        ((TextView) findViewById(R.id.planTitle)).setText(plan.getName());
        ((TextView) findViewById(R.id.planPrice)).setText(getString(R.string.payment_plan_price, plan.getPrice(),
                currency != null ? currency : "USD"));
        ((TextView) findViewById(R.id.planDescription)).setText(plan.getDescription());
        findViewById(R.id.paymentBack).setOnClickListener(v -> finish());

        // Any value other than the two constants, such as the base "all", shows both the PayPal
        // button and the card form.
        String method = method();
        PayPalButton paypal = findViewById(R.id.paypalMethod);
        paypal.setVisibility(METHOD_STRIPE.equals(method) ? View.GONE : View.VISIBLE);
        // setupPaypal runs even when the button is hidden, so the listeners are attached in every
        // mode.
        setupPaypal(paypal);
        findViewById(R.id.cardForm).setVisibility(METHOD_PAYPAL.equals(method) ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnPayCard).setOnClickListener(cardClickListener());
    }

    /** The payment methods offered: METHOD_PAYPAL, METHOD_STRIPE, or anything else for both. */
    protected String method() {
        // This value matches neither constant, so both methods are shown.
        return "all";
    }

    protected void setupPaypal(PayPalButton button) {
        button.setup(new PaymentCreateOrderListener(this), new PaymentApproveListener(this));
    }

    /** Creates a Stripe payment method from the card; a complete card only. */
    protected View.OnClickListener cardClickListener() {
        return v -> {
            PaymentMethodCreateParams params = cardInputWidget.getPaymentMethodCreateParams();
            // The card widget gives null while the card entry is incomplete or invalid, so a toast
            // is shown instead of calling Stripe.
            if (params == null) {
                Toast.makeText(this, R.string.payment_card_incomplete, Toast.LENGTH_SHORT).show();
                return;
            }
            stripeApi.createPaymentMethod(params, new PaymentResultCallback(this));
        };
    }

    /** The card was charged (payment method id): records the plan. */
    public void processPayment(String paymentMethodId) {
        // Hiding the form while the loader shows keeps the pay buttons out of reach until the
        // answer arrives.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // The plan id is converted to a String for the API. The payment method id goes in as the
        // transaction reference, with METHOD_STRIPE as the method.
        observeResult(viewModel.subscribe(String.valueOf(plan.getId()), paymentMethodId, plan.getName(),
                plan.getDuration(), METHOD_STRIPE));
    }

    protected void observeResult(LiveData<ApiResult<SubscriptionState>> result) {
        // The observer is bound to this activity's lifecycle, so it only receives answers while
        // the activity is active.
        result.observe(this, new ObserverDispatcher2(this, 5));
    }
}
