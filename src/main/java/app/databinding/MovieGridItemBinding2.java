/*
 * Binds the grid item layout for a movie: viewIdToIndex names eight views by id, and mapBindings
 * collects them with the root into a 9-slot array. The private constructor casts the slots into
 * the base class's fields in that class's parameter order. Rebinding state lives only in
 * mDirtyFlags, which starts as all ones and becomes 1 after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class MovieGridItemBinding2 extends BaseMovieGridItemBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.cardView, 1);
        viewIdToIndex.put(R.id.itemMovieImage, 2);
        viewIdToIndex.put(R.id.movie_premuim, 3);
        viewIdToIndex.put(R.id.substitle, 4);
        viewIdToIndex.put(R.id.hasNewEpisodes, 5);
        viewIdToIndex.put(R.id.movietitle, 6);
        viewIdToIndex.put(R.id.rating_bar, 7);
        viewIdToIndex.put(R.id.view_movie_rating, 8);
    }

    public MovieGridItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 slots are the 8 mapped indices plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private MovieGridItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root constraint layout, is passed seventh. bindings[1], the first
        // mapped view, is passed first as a frame.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.solvevia.util.GridItemImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RatingBar) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding pending, with 1 in mDirtyFlags, until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no value is written to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
