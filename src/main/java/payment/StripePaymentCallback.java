/*
 * Stripe callback for the PaymentStripe screen: a successfully created payment method has its id
 * handed to processPayment, while an error shows the exception message in a toast.
 */
package payment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.solvevia.ui.payment.PaymentStripe;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentMethod;

public class StripePaymentCallback implements ApiResultCallback {
    public final PaymentStripe stripePayment;

    public StripePaymentCallback(PaymentStripe payment) {
        this.stripePayment = payment;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(StripeModel stripeModel) {
        // The cast assumes the model is a PaymentMethod; on success no toast is shown, and
        // processPayment on the screen carries on from the id.
        PaymentMethod paymentMethod = (PaymentMethod) stripeModel;
        stripePayment.processPayment(paymentMethod.id);
    }

    @Override
    public void onError(Exception e) {
        // Only informs the user; the screen's state is not changed here.
        Toast.makeText(stripePayment, "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
