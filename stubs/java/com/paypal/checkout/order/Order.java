// Stand-in for PayPal Checkout: the order the app asks the buyer to pay.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;
import java.util.List;

/**
 * Keeps the four parts as passed; the purchase-unit list is stored by reference, not copied.
 */
public class Order {
    public enum ProcessingInstruction {
        ORDER_COMPLETE_ON_PAYMENT_APPROVAL, NO_INSTRUCTION
    }

    public final OrderIntent intent;
    public final AppContext appContext;
    public final List<PurchaseUnit> purchaseUnitList;
    public final ProcessingInstruction processingInstruction;

    public Order(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnitList,
            ProcessingInstruction processingInstruction) {
        this.intent = intent;
        this.appContext = appContext;
        this.purchaseUnitList = purchaseUnitList;
        this.processingInstruction = processingInstruction;
    }
}
