/*
 * Holds five views of item_show_streaming in final fields that the constructor sets once, after
 * handing the root and local field count to ViewDataBinding. rootLayout is the layout's root view,
 * which ItemShowStreamingBindingImpl passes from slot 0 rather than finding by id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the item_show_streaming layout.
public abstract class ItemShowStreamingBinding extends ViewDataBinding {
    public final android.widget.TextView badge;
    public final android.widget.TextView genreName;
    public final android.widget.ImageView itemImage;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView title;

    public ItemShowStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView badge,
            android.widget.TextView genreName,
            android.widget.ImageView itemImage,
            android.widget.FrameLayout rootLayout,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.genreName = genreName;
        this.itemImage = itemImage;
        this.rootLayout = rootLayout;
        this.title = title;
    }
}
