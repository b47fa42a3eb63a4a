/*
 * Fills PayPalBaseBinding with a progress bar and a PayPalButton found in an inflated view. Two
 * ids are mapped to slots, and mapBindings gathers a three-slot array. The constructor casts the
 * slots in the superclass's order, clears the tag of the ConstraintLayout in slot 0, records
 * itself on the root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvevia.corp.R;

public class PayPalButtonBindingImpl extends PayPalBaseBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paypal_method, 1);
    sViewsWithIds.put(R.id.loader, 2);
  }

  public PayPalButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private PayPalButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (loader) goes first and slot 1 (paypal_method) second, so the id table and this order
    // must change together.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (com.paypal.checkout.paymentbutton.PayPalButton) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves mDirtyFlags at 1, so hasPendingBindings is true until executeBindings clears it.
    invalidateAll();
  }

  // marks every binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // reports whether bindings are still pending
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // the layout has no observable fields
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // nothing to bind, only the dirty flags are cleared
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
      return;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
