/*
 * Stripe callback for creating a payment method on the Payment screen: on success it passes the
 * new method id to processPayment and shows that id in a toast; on error it shows the exception
 * message.
 */
package payment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.solvevia.ui.payment.Payment;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentMethod;

public class PaymentResultCallback implements ApiResultCallback {
    public final Payment payment;

    public PaymentResultCallback(Payment payment) {
        this.payment = payment;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(StripeModel stripeModel) {
        // The cast assumes the request produced a PaymentMethod; any other model type throws
        // ClassCastException.
        PaymentMethod paymentMethod = (PaymentMethod) stripeModel;
        payment.processPayment(paymentMethod.id);
        Toast.makeText(payment, "Success : " + paymentMethod.id, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Exception e) {
        // Only reports the message; nothing here retries or changes the screen's state.
        Toast.makeText(payment, "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
