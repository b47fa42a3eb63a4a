/*
 * Builds the PayPal order for the PaymentPaypal screen when checkout starts: a single USD purchase
 * unit taken from the plan's price and description, with capture intent and a pay-now user action.
 */
package payment;

import com.solvevia.ui.payment.PaymentPaypal;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;

import java.util.ArrayList;

public final class PaypalCreateOrderListener implements CreateOrder {
    public final PaymentPaypal paypalPayment;

    public PaypalCreateOrderListener(PaymentPaypal paypalPayment) {
        this.paypalPayment = paypalPayment;
    }

    @Override
    public final void create(CreateOrderActions actions) {
        // A single unit makes the total charge equal to the plan price, which is passed as text
        // and so must already be a valid amount string such as "9.99".
        ArrayList<PurchaseUnit> list = new ArrayList<>();
        list.add(new PurchaseUnit.Builder()
                .amount(new Amount.Builder().currencyCode(CurrencyCode.USD).value(paypalPayment.plan.getPrice()).build())
                .description(paypalPayment.plan.getDescription()).build());
        // CAPTURE intent pairs with the capture in PaypalApproveListener; PAY_NOW completes
        // payment in the sheet, and with a null order-created callback no one is told when the
        // order is made.
        actions.create(new Order(OrderIntent.CAPTURE, new AppContext.Builder().userAction(UserAction.PAY_NOW).build(),
                list, null), (CreateOrderActions.OnOrderCreated) null);
    }
}
