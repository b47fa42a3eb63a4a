package listener;

import androidx.lifecycle.Observer;

import com.solvevia.ui.payment.Payment;

import app.ui.ObserverDispatcher2;

/**
 * The answer to a plan paid with PayPal (kind 5): shown as ObserverDispatcher2 kind 5 shows a
 * payment answer (success dialog, or the form again with the payment error).
 */
public final class PaymentResultObserver implements Observer<Object> {
    public final Payment payment;
    public final int kind;

    public PaymentResultObserver(Payment payment, int kind) {
        this.payment = payment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        new ObserverDispatcher2(payment, kind).onChanged(value);
    }
}
