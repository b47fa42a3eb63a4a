/*
 * Abstract binding for a card layout with three text views. The constructor passes setup to
 * ViewDataBinding and keeps the card view as the public card field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;

    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.TextView detail
        , android.widget.TextView subtitle
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
    }
}
