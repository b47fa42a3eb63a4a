/*
 * Keeps final references to the six views of a row: four text views, a poster image and a
 * FrameLayout. A subclass constructor sets them once, while ViewDataBinding keeps the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the row_item_choosed layout.
public abstract class RowItemChoosedBinding extends ViewDataBinding {
    public final android.widget.TextView genre;
    public final android.widget.TextView label;
    public final android.widget.ImageView poster;
    public final android.widget.TextView premiumBadge;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView title;

    /**
     * RowItemChoosedBindingImpl passes its slot 0 view as rootLayout and its id-mapped views for
     * the other five, in this parameter order.
     */
    public RowItemChoosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView genre,
            android.widget.TextView label,
            android.widget.ImageView poster,
            android.widget.TextView premiumBadge,
            android.widget.FrameLayout rootLayout,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genre = genre;
        this.label = label;
        this.poster = poster;
        this.premiumBadge = premiumBadge;
        this.rootLayout = rootLayout;
        this.title = title;
    }
}
