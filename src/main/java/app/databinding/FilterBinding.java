/*
 * Binds a filter screen with two spinners, a recycler list and empty-result views to the view
 * fields of BaseSpinnerFilterBinding. Nine ids fill slots 1 to 9 and the root ConstraintLayout
 * fills slot 0. The private constructor passes slot 0 first and then the rest in the base
 * constructor's order. No data variables exist: invalidateAll sets the dirty flag to 1,
 * executeBindings sets it back to 0, and hasPendingBindings reports which of the two holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.solvevia.corp.R;

public class FilterBinding extends BaseSpinnerFilterBinding   {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.filter_btn, 1);
        VIEW_INDEXES.put(R.id.selected_genre, 2);
        VIEW_INDEXES.put(R.id.filter_btn_allgenres, 3);
        VIEW_INDEXES.put(R.id.selected_genre_left, 4);
        VIEW_INDEXES.put(R.id.planets_spinner, 5);
        VIEW_INDEXES.put(R.id.planets_spinner_sort, 6);
        VIEW_INDEXES.put(R.id.recyclerView, 7);
        VIEW_INDEXES.put(R.id.noMoviesFound, 8);
        VIEW_INDEXES.put(R.id.noResults, 9);

    }

    public FilterBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root at 0 plus nine ids. Adding an id to VIEW_INDEXES requires raising
        // this count so the new slot stays in range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_INDEXES));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Both spinners are SmartMaterialSpinner and both selected-genre labels are TextView.
        // Swapping slots 5 and 6, or 2 and 4, would still compile but would hand the base the
        // wrong view.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[8],
                (TextView) bindings[9],
                (SmartMaterialSpinner) bindings[5],
                (SmartMaterialSpinner) bindings[6],
                (RecyclerView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // The tag on parent is cleared and the binding is attached to the view before
        // invalidateAll requests the first pass.
        this.parent.setTag(null);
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
        return variableSet;
    }
}
