/*
 * Binds a movie grid card (poster image, position and premium labels, title, rating bar and rating
 * text) to the view fields of MovieGridItemBase. Seven ids take slots 1 to 7 and the root
 * ConstraintLayout takes slot 0. The private constructor casts them into the base constructor's
 * order. No data is bound, so executeBindings only clears the dirty flag that invalidateAll set to
 * 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;
import com.solvevia.util.GridItemImageView;

public class MovieGridItemBinding3 extends MovieGridItemBase {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at -1 so the binding reads as pending until a pass clears it.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.cardView, 1);
        VIEW_INDEXES.put(R.id.itemMovieImage, 2);
        VIEW_INDEXES.put(R.id.movie_premuim, 3);
        VIEW_INDEXES.put(R.id.moviePosition, 4);
        VIEW_INDEXES.put(R.id.movietitle, 5);
        VIEW_INDEXES.put(R.id.rating_bar, 6);
        VIEW_INDEXES.put(R.id.view_movie_rating, 7);

    }

    public MovieGridItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0 and the ids at 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_INDEXES));
    }

    private MovieGridItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four TextViews are passed, from slots 4, 3, 5 and 7 in that order. Since they share a
        // type, only their position here ties each text field to the right view.
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[1],
                (GridItemImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (RatingBar) bindings[6],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[7]);
        // Tag cleanup and attaching this binding come before invalidateAll. hasPendingBindings
        // therefore reports true from the end of construction until the first pass runs.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean variableSet = false;
        return variableSet;
    }
}
