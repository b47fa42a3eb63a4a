package app.browse;

import android.content.Intent;
import android.view.View;

import com.solvevia.ui.payment.Payment;
import com.solvevia.ui.splash.SplashActivity;

/**
 * "Start watching" of the payment success dialog (kind 3): restarts the app from the splash, which
 * reloads the user with the new membership, and closes the payment screen.
 */
public final class PaymentSuccessListener implements View.OnClickListener {
    public final Payment payment;
    public final int kind;

    public PaymentSuccessListener(Payment payment, int kind) {
        this.payment = payment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        payment.startActivity(new Intent(payment, SplashActivity.class));
        payment.finish();
    }
}
