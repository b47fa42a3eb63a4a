/*
 * Binds a cast card layout to the view fields of CastBaseBinding. A static table maps four view
 * ids to array slots, the public constructor gathers the views into a five-slot array, and the
 * private constructor casts each slot into the base order. No variables are bound, so the dirty
 * flag only records whether a pass is outstanding, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;
import com.solvevia.util.GridItemImageView;

public class CastItemBinding extends CastBaseBinding    {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll assigns 1.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is not in this table; the private constructor reads it as the root layout.
        VIEW_INDEXES.put(R.id.cardView, 1);
        VIEW_INDEXES.put(R.id.itemCastImage, 2);
        VIEW_INDEXES.put(R.id.mgenres, 3);
        VIEW_INDEXES.put(R.id.casttitle, 4);

    }

    public CastItemBinding(DataBindingComponent bindingComponent, View view) {
        // The count 5 is the highest slot in VIEW_INDEXES (4) plus one; a smaller count would
        // leave no room for casttitle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_INDEXES));
    }

    private CastItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Tracing the order: frameLayout gets slot 1 (cardView), titleView gets slot 4
        // (casttitle), itemImage gets slot 2, genresView gets slot 3 and rootLayout gets slot 0.
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[1],
                (TextView) bindings[4],
                (GridItemImageView) bindings[2],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0]);
        // The tag is cleared and the view is mapped back to this binding under the dataBinding key
        // before invalidateAll sets the flag to 1 and asks for the first pass.
        this.rootLayout.setTag(null);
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
        // With local field count 0, nothing is observed, so a change notice never marks this
        // binding dirty.
        return variableSet;
    }
}
