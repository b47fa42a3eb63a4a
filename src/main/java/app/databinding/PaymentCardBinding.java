/*
 * Wraps an inflated payment card layout: three ids map to slots 1 to 3, and mapBindings fills a
 * 4-slot array whose slot 0 is the root LinearLayout. The slots are then cast to the card, image
 * and ripple views the superclass expects. Nothing is bound, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solvevia.corp.R;

public class PaymentCardBinding extends RippleCardBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.lyt_parent, 1);
        viewIdToIndex.put(R.id.cardview_payment, 2);
        viewIdToIndex.put(R.id.image, 3);
    }

    public PaymentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 4 is one above the highest index, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private PaymentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 2 comes first as the
        // CardView and slot 1 comes last as the MaterialRippleLayout.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (ImageView) bindings[3]
                , (MaterialRippleLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
