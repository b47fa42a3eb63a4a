package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that PayPalButtonBindingImpl binds, one field per view of the binding.
public abstract class PayPalBaseBinding extends ViewDataBinding {
    public final android.widget.ProgressBar loader;
    public final com.paypal.checkout.paymentbutton.PayPalButton paypalMethod;

    public PayPalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar loader,
            com.paypal.checkout.paymentbutton.PayPalButton paypalMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.paypalMethod = paypalMethod;
    }
}
