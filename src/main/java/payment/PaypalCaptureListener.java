/*
 * Runs after a PayPal order has been captured on the PaymentPaypal screen: it logs the result,
 * asks that screen's view model to record a subscription for its plan, and observes the reply with
 * a LiveDataObserver.
 */
package payment;

import com.solvevia.ui.payment.PaymentPaypal;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

import app.ui.LiveDataObserver;
import logging.Logger;

public final class PaypalCaptureListener implements OnCaptureComplete {
    public final PaymentPaypal paypalPayment;

    public PaypalCaptureListener(PaymentPaypal paypalPayment) {
        this.paypalPayment = paypalPayment;
    }

    @Override
    public final void onCaptureComplete(CaptureOrderResult result) {
        Logger.INSTANCE.d("CaptureOrderResult: %s", result);
        // The plan id goes as text with a fixed "1", the plan name, the duration and "paypal";
        // paypalPayment is the lifecycle owner, so observation stops with that screen, and 5 is
        // passed to the observer as is.
        paypalPayment.viewModel.subscribe(String.valueOf(paypalPayment.plan.getId()), "1",
                paypalPayment.plan.getName(), paypalPayment.plan.getDuration(), "paypal")
                .observe(paypalPayment, new LiveDataObserver(paypalPayment, 5));
    }
}
