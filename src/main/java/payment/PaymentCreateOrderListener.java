/*
 * Builds the PayPal order when checkout starts: a single purchase unit priced in USD at the
 * Payment screen's plan price and described by the plan description, with capture intent and a
 * pay-now user action.
 */
package payment;

import com.solvevia.ui.payment.Payment;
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

public final class PaymentCreateOrderListener implements CreateOrder {
    public final Payment payment;

    public PaymentCreateOrderListener(Payment payment) {
        this.payment = payment;
    }

    @Override
    public final void create(CreateOrderActions actions) {
        // With a single unit, the whole charge equals the plan price; the price is passed to the
        // amount as text, so it must already be in a form PayPal accepts, such as "9.99".
        ArrayList<PurchaseUnit> list = new ArrayList<>();
        list.add(new PurchaseUnit.Builder()
                .amount(new Amount.Builder().currencyCode(CurrencyCode.USD).value(payment.plan.getPrice()).build())
                .description(payment.plan.getDescription()).build());
        // CAPTURE intent matches the capture call made in the approve listener; PAY_NOW finishes
        // payment in the checkout sheet, and the null order-created callback means nothing is
        // notified once the order exists.
        actions.create(new Order(OrderIntent.CAPTURE, new AppContext.Builder().userAction(UserAction.PAY_NOW).build(),
                list, null), (CreateOrderActions.OnOrderCreated) null);
    }
}
