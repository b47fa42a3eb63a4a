/*
 * Binds a tabbed main screen (app bar, toolbar, logo, tab strip and a ViewPager2) to the view
 * fields of TabbedContentBinding. A six-slot array holds five id lookups in slots 1 to 5 and the
 * root CoordinatorLayout in slot 0. The root is used only to clear its tag and is not handed to
 * the base. With no bound variables, the dirty flag just moves between 1 after invalidateAll and 0
 * after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvevia.corp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MainActivityBinding2 extends TabbedContentBinding   {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.appbar, 1);
        VIEW_INDEXES.put(R.id.toolbar, 2);
        VIEW_INDEXES.put(R.id.logo_image_top, 3);
        VIEW_INDEXES.put(R.id.tab_layout, 4);
        VIEW_INDEXES.put(R.id.view_pager, 5);


    }

    public MainActivityBinding2(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root and five ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_INDEXES));
    }

    private MainActivityBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The toolbar comes from slot 2 but is passed fourth, after the tab layout from slot 4.
        // The base order, not the slot order, decides where each cast goes.
        super(bindingComponent, view, 0,
                (AppBarLayout) bindings[1],
                (ImageView) bindings[3],
                (TabLayout) bindings[4],
                (Toolbar) bindings[2],
                (ViewPager2) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding key lets the root view be mapped back to it,
        // and this happens before the first rebind is queued.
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

    /**
     * Returns false because nothing here is observed, so no change notice leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean variableSet = false;
        return variableSet;
    }
}
