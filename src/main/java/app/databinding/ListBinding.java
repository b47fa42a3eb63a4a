/*
 * Keeps the emptyView TextView and the EmptyRecyclerView of fragment_favourite_movies, both set
 * once by the constructor; ListBindingImpl finds both by id, in slots 1 and 2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the fragment_favourite_movies layout.
public abstract class ListBinding extends ViewDataBinding {
    public final android.widget.TextView emptyView;
    public final widgets.EmptyRecyclerView recyclerView;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView emptyView,
            widgets.EmptyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
