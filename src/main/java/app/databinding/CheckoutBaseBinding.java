/*
 * Gives typed access to the checkout form's views: a card input widget from the Stripe Android
 * SDK, a PayPal payment button, a button, a progress bar and two layouts. Each field is final and
 * set once by the constructor from views the caller supplies, and nothing here reads or changes
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that CheckoutFormBinding binds, one field per view of the binding.
public abstract class CheckoutBaseBinding extends ViewDataBinding {
    public final com.stripe.android.view.CardInputWidget cardInputWidget;
    public final android.widget.LinearLayout formContainer;
    public final android.widget.ProgressBar loader;
    public final com.paypal.checkout.paymentbutton.PayPalButton paypalMethod;
    public final android.widget.RelativeLayout stripeTop;
    public final android.widget.Button sumbitSubscribe;

    /**
     * The caller passes views it has already looked up. Each one is stored as given, so a null
     * argument stays null in its field for the binding's whole lifetime.
     */
    public CheckoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.stripe.android.view.CardInputWidget cardInputWidget,
            android.widget.LinearLayout formContainer,
            android.widget.ProgressBar loader,
            com.paypal.checkout.paymentbutton.PayPalButton paypalMethod,
            android.widget.RelativeLayout stripeTop,
            android.widget.Button sumbitSubscribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardInputWidget = cardInputWidget;
        this.formContainer = formContainer;
        this.loader = loader;
        this.paypalMethod = paypalMethod;
        this.stripeTop = stripeTop;
        this.sumbitSubscribe = sumbitSubscribe;
    }
}
