/*
 * Concrete binding for a comment dialog layout. The public constructor walks the inflated tree
 * once with mapBindings and collects nine views into an array laid out by viewsWithIds. The
 * private constructor then casts them into the FabBaseBinding base. No data variables are bound,
 * so the flag methods only track a requested rebind: invalidateAll sets a bit and schedules one,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CommentDialogBinding extends FabBaseBinding
		{

    /**
     * Maps each layout view ID to its slot in the array mapBindings returns; slot 0 has no entry
     * and is read below as the root RelativeLayout.
     */
    public static final SparseIntArray viewsWithIds;
    static
		{
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relative_layout_comment_back, 1);
        viewsWithIds.put(R.id.comment_total, 2);
        viewsWithIds.put(R.id.bt_close, 3);
        viewsWithIds.put(R.id.image_view_comment_dialog_empty, 4);
        viewsWithIds.put(R.id.rv_comments, 5);
        viewsWithIds.put(R.id.no_comment_found, 6);
        viewsWithIds.put(R.id.comment_message, 7);
        viewsWithIds.put(R.id.add_comment_btn, 8);
    }
    /**
     * Starts at -1 so every bit is set; the constructor then narrows it to 0x1 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CommentDialogBinding(DataBindingComponent bindingComponent, View root)
		{
        // The slot count must be at least the highest mapped slot plus one, here 8 + 1, or there
        // is no room for add_comment_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, CommentDialogBinding.viewsWithIds));
    }

    // Receives the views found by mapBindings before the base constructor runs.
    private CommentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
        // Casts follow the base constructor's parameter order rather than slot order: slot 8 is
        // add_comment_btn, slot 3 bt_close, slot 7 comment_message.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[8], (ImageView) bindings[3], (EditText) bindings[7], (TextView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[6], (RelativeLayout) bindings[1], (RecyclerView) bindings[5]);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that marked the root for lookup once it has been collected.
        mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
	public void executeBindings()
		{
        // Guarded by this object's lock so invalidateAll and executeBindings cannot interleave on
        // the flag.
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
        // The base is given 0 as its field count, and this binding reports every change as
        // unhandled.
        return false;
    }

}
