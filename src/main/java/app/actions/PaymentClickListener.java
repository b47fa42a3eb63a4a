package app.actions;

import android.content.Intent;
import android.view.View;

import app.streaming2.StreamingFragment;
import player.dialog.SearchFragment;

import com.solvevia.ui.payment.Payment;
import com.solvevia.ui.splash.SplashActivity;

/**
 * Click listener of a few screens; kind picks the job and the target must match it. 3: "start
 * watching" after a successful payment restarts the app from the splash screen. 5: the search
 * clear button empties the search box (the text watcher resets the results). Any other kind: the
 * live-TV filter button shows the genre spinner in its place and opens it (picking a genre hides
 * it again).
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PaymentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                Payment payment = (Payment) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            }
            case 5:
                ((SearchFragment) target).binding.etSearch.setText("");
                return;
            default: {
                StreamingFragment fragment = (StreamingFragment) target;
                fragment.binding.filterButton.setVisibility(View.GONE);
                fragment.binding.genresSpinner.setVisibility(View.VISIBLE);
                fragment.binding.genresSpinner.performClick();
            }
        }
    }
}
