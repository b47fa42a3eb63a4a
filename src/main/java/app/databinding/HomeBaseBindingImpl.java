/*
 * Builds the fragment_upcoming binding from an inflated root. mapBindings fills a 14-slot array,
 * placing each view whose id is in sViewsWithIds at its slot, and the private constructor casts
 * each slot to the type the superclass takes. mDirtyFlags, guarded by this object's lock, records
 * whether a rebind is pending. The layout has no expressions, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvevia.corp.R;

// Binds the fragment_upcoming layout: the root takes slot 0, the other views are found by id.
public class HomeBaseBindingImpl extends HomeBaseBinding {
    /**
     * Slots 1 to 13 are used, so the array size passed to mapBindings is 14, the largest slot plus
     * one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.pageIndicator, 2);
        sViewsWithIds.put(R.id.logoImage, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.loadingBar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.guideline4, 11);
        sViewsWithIds.put(R.id.guideline5, 12);
        sViewsWithIds.put(R.id.guideline6, 13);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public HomeBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing null for includes means no included layout is mapped. A listed id that is absent
        // under the root leaves its slot, and so its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private HomeBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, in slot 0, is the second view argument, so the fragment_upcoming root must be
        // a ConstraintLayout or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (me.relex.circleindicator.CircleIndicator2) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]);
        // mDirtyFlags starts at -1L, so a rebind is already pending; this call narrows it to 0x1L
        // and requests one.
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
