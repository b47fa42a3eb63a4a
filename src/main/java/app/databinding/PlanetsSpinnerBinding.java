/*
 * Concrete binding for a layout that pairs a spinner with a RecyclerView. mapBindings fills a
 * three-slot array with the root LinearLayout and the two views listed in viewsWithIds, and the
 * private constructor passes the spinner and the list to FabBaseBinding. No data is bound, so the
 * flag methods only track a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.solvevia.corp.R;

public class PlanetsSpinnerBinding extends FabBaseBinding
		{

    public static final SparseIntArray viewsWithIds;
    static
		{
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.planets_spinner, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }
    public long mDirtyFlags = -1L;

    public PlanetsSpinnerBinding(DataBindingComponent bindingComponent, View root)
		{
        // Three slots: the root at 0, then the spinner and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, PlanetsSpinnerBinding.viewsWithIds));
    }

    // Receives the views found by mapBindings before the base constructor runs.
    private PlanetsSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
        // Slot 1 is cast to SmartMaterialSpinner and slot 2 to RecyclerView, matching
        // planets_spinner and recyclerView in viewsWithIds.
        super(bindingComponent, root, 0, (SmartMaterialSpinner) bindings[1], (RecyclerView) bindings[2]);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
	public void executeBindings()
		{
        synchronized (this)
			{
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll()
		{
        synchronized (this)
			{
                    // This binding uses 0x2 as its invalidate bit; any nonzero value makes
                    // hasPendingBindings return true until executeBindings clears it.
                    mDirtyFlags = 0x2L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
		{
        synchronized (this)
			{
            if (mDirtyFlags != 0)
				{
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
		{
        return false;
    }

}
