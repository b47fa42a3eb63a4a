/*
 * Binds a movie card layout, looking up nine views by id plus the root ConstraintLayout at slot 0
 * in one mapBindings pass, and passes them to MovieCardBindingBase. No variables are bound, so
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;
import com.solvevia.util.GridItemImageView;

public class MovieCardBinding extends MovieCardBindingBase  {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.cardView, 1);

        idToIndex.put(R.id.hasNewEpisodes, 6);
        idToIndex.put(R.id.itemMovieImage, 2);
        idToIndex.put(R.id.mgenres, 4);
        idToIndex.put(R.id.movie_premuim, 3);
        idToIndex.put(R.id.movietitle, 7);
        idToIndex.put(R.id.rating_bar, 8);
        idToIndex.put(R.id.substitle, 5);
        idToIndex.put(R.id.view_movie_rating, 9);

    }

    /**
     * The slot count of 10 is the largest registered index, 9, plus one. The result is an array of
     * that size indexed by slot, so a new id with a higher index needs this count raised with it.
     */
    public MovieCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idToIndex));
    }

    // Views found by mapBindings, at the indices registered in idToIndex
    private MovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1], (LinearLayout) bindings[6], (GridItemImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (RatingBar) bindings[8],
                (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[9]);
        // Runs after super so that the inherited rootLayout field is available, and clears that
        // view's tag.
        rootLayout.setTag(null);


        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and calls requestRebind, so the first executeBindings is scheduled
        // rather than run here; until it runs, hasPendingBindings reports true.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
