/*
 * Binds the spinner list layout: mapBindings uses viewIdToIndex to put a spinner, a recycler view
 * and two text views, with the root frame at slot 0, into a 5-slot array. The private constructor
 * casts them into the base class's fields. invalidateAll, hasPendingBindings and executeBindings
 * coordinate through mDirtyFlags only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class SpinnerListBinding extends BaseSpinnerListBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.planets_spinner, 1);
        viewIdToIndex.put(R.id.recyclerView, 2);
        viewIdToIndex.put(R.id.noMoviesFound, 3);
        viewIdToIndex.put(R.id.noResults, 4);
    }

    public SpinnerListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers slot 0 and mapped indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private SpinnerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], the noMoviesFound view, is cast as a LinearLayout and passed second, ahead
        // of the noResults text at bindings[4].
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is set, so the requested rebind sees a complete binding.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
