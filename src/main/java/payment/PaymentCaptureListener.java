/*
 * Runs after a PayPal order has been captured: it logs the result, then asks the Payment screen's
 * view model to record a subscription for the chosen plan and observes the reply.
 */
package payment;

import com.solvevia.ui.payment.Payment;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

import listener.PaymentResultObserver;
import logging.Logger;

public final class PaymentCaptureListener implements OnCaptureComplete {
    public final Payment payment;

    public PaymentCaptureListener(Payment payment) {
        this.payment = payment;
    }

    @Override
    public final void onCaptureComplete(CaptureOrderResult result) {
        Logger.INSTANCE.d("CaptureOrderResult: %s", result);
        // The plan id is sent as text with a fixed "1", the plan name, the duration and "paypal";
        // using payment as the owner ties the observer to that screen's lifecycle, and 5 is handed
        // to the observer as is.
        payment.viewModel.subscribe(String.valueOf(payment.plan.getId()), "1", payment.plan.getName(),
                payment.plan.getDuration(), "paypal").observe(payment, new PaymentResultObserver(payment, 5));
    }
}
