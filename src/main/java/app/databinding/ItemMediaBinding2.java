/*
 * Holds four TextViews of the item_media2 layout as final fields and offers inflate to build that
 * layout together with its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

// Views of the item_media2 layout.
public abstract class ItemMediaBinding2 extends ViewDataBinding {
    public final android.widget.TextView linkTitle;
    public final android.widget.TextView premiumBadge;
    public final android.widget.TextView serverTitle;
    public final android.widget.TextView title;

    public ItemMediaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView linkTitle,
            android.widget.TextView premiumBadge,
            android.widget.TextView serverTitle,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkTitle = linkTitle;
        this.premiumBadge = premiumBadge;
        this.serverTitle = serverTitle;
        this.title = title;
    }

    /**
     * The cast holds only if the mapper's item_media2 branch, ItemMediaBinding2Impl, yields a
     * subclass of this type. With attachToParent false, parent supplies only layout parameters.
     */
    public static ItemMediaBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemMediaBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_media2, parent, attachToParent, null);
    }
}
