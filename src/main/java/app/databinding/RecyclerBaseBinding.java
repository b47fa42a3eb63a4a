/*
 * Abstract holder for a screen with a genre bar above a recycler list. The constructor takes the
 * root layout, the genre layout, a text view and the RecyclerView, and keeps the root, the genre
 * layout and the list as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.LinearLayout genreLayout
            , android.widget.TextView textView3
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.genreLayout = genreLayout;
        this.recyclerView = recyclerView; ;
    }
    //Variables

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout genreLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView; ;
}
