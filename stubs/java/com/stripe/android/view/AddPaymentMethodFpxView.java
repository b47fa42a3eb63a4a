// Stand-in for Stripe: the FPX bank list; it keeps the last bank statuses.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.stripe.android.model.BankStatuses;

public class AddPaymentMethodFpxView extends FrameLayout {
    public BankStatuses bankStatuses;

    public AddPaymentMethodFpxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(AddPaymentMethodFpxView view, BankStatuses statuses) {
        view.bankStatuses = statuses;
    }
}
