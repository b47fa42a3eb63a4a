/*
 * PayPal approval callback for the PaymentPaypal screen: once the buyer approves, it captures the
 * order and hands the outcome to a PaypalCaptureListener for the same screen.
 */
package payment;

import com.solvevia.ui.payment.PaymentPaypal;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;

public final class PaypalApproveListener implements OnApprove {
    public final PaymentPaypal paypalPayment;

    public PaypalApproveListener(PaymentPaypal paypalPayment) {
        this.paypalPayment = paypalPayment;
    }

    @Override
    public final void onApprove(Approval approval) {
        // The capture is asynchronous, so the subscription step happens later, in the listener,
        // not here.
        approval.getOrderActions().capture(new PaypalCaptureListener(paypalPayment));
    }
}
