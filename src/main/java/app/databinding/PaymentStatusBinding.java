/*
 * Concrete binding for a payment status screen with an app bar. mapBindings collects the root
 * LinearLayout and six views by ID into a seven-slot array, and the private constructor casts them
 * into AppBarLayoutBinding's order. No variables are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and report a rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.solvevia.corp.R;
import com.google.android.material.appbar.AppBarLayout;

public class PaymentStatusBinding extends AppBarLayoutBinding
		{

    /**
     * Slot 4 is payment_status and slot 5 payment_id; the constructor passes slot 5 to the base's
     * titleText and slot 4 to its subtitleText.
     */
    public static final SparseIntArray viewsWithIds;
    static
		{
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.logo_image_top, 3);
        viewsWithIds.put(R.id.payment_status, 4);
        viewsWithIds.put(R.id.payment_id, 5);
        viewsWithIds.put(R.id.btn_start_watching, 6);
    }
    public long mDirtyFlags = -1L;

    public PaymentStatusBinding(DataBindingComponent bindingComponent, View root)
		{
        // Seven slots: the root at 0 plus six mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, PaymentStatusBinding.viewsWithIds));
    }

    // Receives the views found by mapBindings before the base constructor runs.
    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
		{
        // The base order is app bar, button, logo, title, subtitle, toolbar, so the slots go 1, 6,
        // 3, 5, 4, 2, and btn_start_watching in slot 6 becomes actionButton.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Button) bindings[6], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (Toolbar) bindings[2]);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this object.
        root.setTag(R.id.dataBinding, this);
        // Sets the pending flag and schedules the first rebind.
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
