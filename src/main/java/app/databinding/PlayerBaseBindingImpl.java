/*
 * Binds a layout that has views but no variables. The constructor collects nine views by id into
 * numbered slots, hands them to the superclass and schedules a first pass. Pending work is a
 * single dirty bit changed only under the instance lock: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings just clears it, since there is no data to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvevia.corp.R;

// Binds the activity_splash layout: the root takes slot 0, the other views are found by id.
public class PlayerBaseBindingImpl extends PlayerBaseBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns, here slots 1 to 9; the
     * private constructor casts those same indices, so a changed slot number needs the matching
     * cast changed too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.posterView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.bannerView, 3);
        sViewsWithIds.put(R.id.tubiTvControllerGuidelineBottom, 4);
        sViewsWithIds.put(R.id.tubiTvControllerGuidelineLeft, 5);
        sViewsWithIds.put(R.id.tubiTvControllerGuidelineRight, 6);
        sViewsWithIds.put(R.id.tubiTvControllerGuidelineSeekLeft, 7);
        sViewsWithIds.put(R.id.tubiTvControllerGuidelineSeekRight, 8);
        sViewsWithIds.put(R.id.tubiTvControllerGuidelineTop, 9);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public PlayerBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are requested so index 9, the highest mapped slot, fits; the null argument
        // means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PlayerBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]);
        // Replaces the initial -1 with the single dirty bit and requests a rebind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // the layout has no observable fields
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing to bind, only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
