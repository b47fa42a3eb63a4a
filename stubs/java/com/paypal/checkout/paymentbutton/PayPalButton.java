// Stand-in for PayPal Checkout: the pay button; a click creates the order, then the buyer cancels unless a test approves.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

/**
 * Approval or cancel follows synchronously inside the app's create call, with no checkout screen
 * as PayPal shows; the static test flag starts false, so cancel is the default.
 */
public class PayPalButton extends FrameLayout {
    private static boolean approvedForTest;

    private CreateOrder createOrder;
    private OnApprove onApprove;
    private OnCancel onCancel;

    public PayPalButton(Context context) {
        this(context, null);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> startCheckout());
    }

    /** Test hook: whether the buyer approves the orders that follow. */
    public static void setApprovedForTest(boolean approved) {
        approvedForTest = approved;
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        setup(createOrder, onApprove, null);
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove, OnCancel onCancel) {
        this.createOrder = createOrder;
        this.onApprove = onApprove;
        this.onCancel = onCancel;
    }

    private void startCheckout() {
        if (createOrder == null) return;
        createOrder.create(new CreateOrderActions(orderId -> {
            if (approvedForTest && onApprove != null) onApprove.onApprove(new Approval(orderId));
            else if (onCancel != null) onCancel.onCancel();
        }));
    }
}
