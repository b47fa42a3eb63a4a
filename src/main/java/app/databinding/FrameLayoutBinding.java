/*
 * Concrete binding for a layout whose root FrameLayout holds a RelativeLayout. mapBindings finds
 * both by their binding tags because no ID table is passed. No data variables are bound, so the
 * flag methods only record and clear a requested rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.solvevia.corp.R;

public class FrameLayoutBinding extends TabbedContentBinding
		{
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root)
		{
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root FrameLayout and slot 1 the RelativeLayout; this lookup
        // runs after the base constructor, so the base receives no views.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        RelativeLayout mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
	public void executeBindings()
		{
        synchronized (this)
			{
            // There is nothing to write to views, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll()
		{
        synchronized (this)
			{
                    // Any nonzero value makes hasPendingBindings return true until executeBindings
                    // resets it to 0.
                    mDirtyFlags = 0x1L;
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
