/*
 * Holds the item layout's card, options button and poster image as final fields, and offers
 * inflate, which builds the layout and returns its binding in one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

// Views of the item layout.
public abstract class ItemBinding extends ViewDataBinding {
    public final android.widget.FrameLayout itemCard;
    public final android.widget.ImageButton optionsButton;
    public final android.widget.ImageView posterImage;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout itemCard,
            android.widget.ImageButton optionsButton,
            android.widget.ImageView posterImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCard = itemCard;
        this.optionsButton = optionsButton;
        this.posterImage = posterImage;
    }

    /**
     * When attachToParent is true, the new root is added to parent. The cast holds because the
     * mapper in this package builds an ItemBindingImpl for R.layout.item.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item, parent, attachToParent, null);
    }
}
