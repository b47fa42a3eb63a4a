/*
 * Binds a layout whose root LinearLayout holds a SmartMaterialSpinner and a RecyclerView, looking
 * the views up once by id and passing them to EpisodeListBindingBase. It has no variables or
 * observables, so its dirty flag only records whether a rebind is pending, and executeBindings
 * never touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.solvevia.corp.R;

public class EpisodeListBinding extends EpisodeListBindingBase  {
    /**
     * Maps a view id to its slot in the array that mapBindings returns; slot 0 is the root and has
     * no entry, so the array size of 3 is the highest index plus one.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Starts at -1, so any check before the constructor's invalidateAll sees a pending rebind; any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.planets_spinner, 1);

        idToIndex.put(R.id.recycler_view_episodes, 2);

    }

    public EpisodeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    // Views found by mapBindings, at the indices registered in idToIndex
    private EpisodeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SmartMaterialSpinner) bindings[1], (RecyclerView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);


        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 2 and schedules executeBindings through requestRebind; that call sets
        // the flag back to 0.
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
