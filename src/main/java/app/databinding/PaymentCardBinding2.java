/*
 * Concrete binding for a payment card layout. mapBindings gathers the root LinearLayout and the
 * three views named in viewsWithIds into a four-slot array. The private constructor passes the
 * card, image and ripple layout to CardRippleBinding. Nothing is bound to data, so the flag
 * methods only track a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solvevia.corp.R;

public class PaymentCardBinding2 extends CardRippleBinding
		{

    /**
     * As the casts below show, lyt_parent (slot 1) is the ripple layout, cardview_payment (slot 2)
     * the card and image (slot 3) the image view.
     */
    public static final SparseIntArray viewsWithIds;
    static
		{
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lyt_parent, 1);
        viewsWithIds.put(R.id.cardview_payment, 2);
        viewsWithIds.put(R.id.image, 3);
    }
    public long mDirtyFlags = -1L;

    public PaymentCardBinding2(DataBindingComponent bindingComponent, View root)
		{
        // Four slots: the root plus three mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, PaymentCardBinding2.viewsWithIds));
    }

    // Receives the views found by mapBindings before the base constructor runs.
    private PaymentCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
        // The base takes the card first, then the image, then the ripple, so the slots go 2, 3, 1.
        super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[3], (MaterialRippleLayout) bindings[1]);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for lookup.
        mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
                    // Any nonzero flag makes hasPendingBindings return true until executeBindings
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
