/*
 * Binds a grid item layout, collecting five views by id plus the root ConstraintLayout at slot 0
 * in one mapBindings pass, and passes them to MovieGridItemBindingBase. Nothing is observed, so
 * the dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class MovieGridItemBinding extends MovieGridItemBindingBase {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1;

    static {
        // cardView through releaseShowCard take slots 1 to 5, and the public constructor allocates
        // 6, one past the last. A new id needs a free index within that size, or the size must
        // grow.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.cardView, 1);
        idToIndex.put(R.id.itemMovieImage, 2);
        idToIndex.put(R.id.mgenres, 3);
        idToIndex.put(R.id.movietitle, 4);
        idToIndex.put(R.id.releaseShowCard, 5);

    }

    public MovieGridItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
    }

    // Views found by mapBindings, at the indices registered in idToIndex
    private MovieGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout from slot 0 goes last in the argument list, matching the base
        // constructor's order rather than slot order.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);


        root.setTag(R.id.dataBinding, this);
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
        // Returns false because this binding registers no observable fields, which matches the 0
        // passed as localFieldCount.
        return false;
    }

}
