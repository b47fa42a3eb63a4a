/*
 * Holds the five views of item_upcoming and exposes the layout id as BINDING_ID. The constructor
 * stores each view once after the ViewDataBinding setup; rootLayout is the root view that
 * ItemUpcomingBindingImpl takes from slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

// Views of the item_upcoming layout.
public abstract class ItemUpcomingBinding extends ViewDataBinding {
    // the layout this binding binds
    public static final int BINDING_ID = R.layout.item_upcoming;

    public final android.widget.ImageView image;
    public final android.widget.TextView label;
    public final android.widget.TextView releaseDate;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView title;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order.
     */
    public ItemUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView image,
            android.widget.TextView label,
            android.widget.TextView releaseDate,
            android.widget.FrameLayout rootLayout,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
        this.releaseDate = releaseDate;
        this.rootLayout = rootLayout;
        this.title = title;
    }
}
