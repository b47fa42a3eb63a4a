/*
 * Wraps an inflated upcoming-movies screen: six ids map to slots 1 to 6, and mapBindings fills a
 * 7-slot array. The slots are cast to the app bar, root ConstraintLayout, image, noResults
 * LinearLayout, list and scroll container that the superclass takes. Nothing is bound, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.google.android.material.appbar.AppBarLayout;

public class UpcomingMoviesBinding extends CollapsingToolbarBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.app_bar_layout, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.logo_image_top, 3);

        viewIdToIndex.put(R.id.scrollView, 4);
        viewIdToIndex.put(R.id.recycler_view_upcoming, 5);
        viewIdToIndex.put(R.id.noResults, 6);
    }

    public UpcomingMoviesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is one above the highest slot, 6; an id missing from the tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }
    private UpcomingMoviesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: slot 1 comes first, then the root from slot 0, so the
        // casts are not in slot order.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (NestedScrollView) bindings[4]
                , (Toolbar)bindings[2]
        );
        // Clears the plain tag on the inherited collapsingToolbar field; the keyed tag set next
        // stores this binding on the root.
        collapsingToolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Schedules the pass that will call executeBindings, outside the lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

}
