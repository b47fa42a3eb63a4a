/*
 * Concrete binding for a menu row layout. mapBindings fills a four-slot array, placing the name,
 * URL and menu views through viewsWithIds and the root RelativeLayout in slot 0. The private
 * constructor then passes them on to MenuItemBinding. With no data variables, the flag methods
 * only record and clear a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvevia.corp.R;

public class MenuItemViewBinding extends MenuItemBinding
		{

    /**
     * The slot numbers here are the indexes the casts in the private constructor read from.
     */
    public static final SparseIntArray viewsWithIds;
    static
		{
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.url, 2);
        viewsWithIds.put(R.id.menu, 3);
    }
    public long mDirtyFlags = -1L;

    public MenuItemViewBinding(DataBindingComponent bindingComponent, View root)
		{
        // Four slots: the root at 0 plus the three IDs mapped to 1 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, MenuItemViewBinding.viewsWithIds));
    }

    // Receives the views found by mapBindings before the base constructor runs.
    private MenuItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
        // Slot 3, the menu view, goes first because the base takes the menu button before the name
        // and URL texts.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks ViewDataBinding to schedule the first rebind.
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
                    // Any nonzero value makes hasPendingBindings report true until executeBindings
                    // clears it.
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
