/*
 * Keeps the container, poster and title views of item_relateds. Its inflate builds that layout
 * through ViewDataBinding, forwards the caller's binding component and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

// Views of the item_relateds layout.
public abstract class ItemRelatedsBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView poster;
    public final android.widget.TextView title;

    public ItemRelatedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container,
            android.widget.ImageView poster,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.poster = poster;
        this.title = title;
    }

    /**
     * The bindingComponent argument goes unchanged to inflateInternal, so the caller chooses the
     * component; ItemMediaListBinding.inflate passes none.
     */
    public static ItemRelatedsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ItemRelatedsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_relateds, parent, attachToParent, bindingComponent);
    }
}
