/*
 * Connects a layout's views to the fields of CheckoutBaseBinding. Six view ids are mapped to slots
 * 1 to 6, and mapBindings gathers the views into an array. The private constructor casts each slot
 * and passes it to the superclass, clears the plain tag of the view in slot 0, stores itself on
 * the root under R.id.dataBinding and marks itself dirty. No variables are bound, so mDirtyFlags
 * only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvevia.corp.R;

public class CheckoutFormBinding extends CheckoutBaseBinding  {

  /**
   * Static and shared by every instance; keys are view ids, values are slots in the array that
   * mapBindings returns.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.form_container, 1);
    sViewsWithIds.put(R.id.stripe_top, 2);
    sViewsWithIds.put(R.id.cardInputWidget, 3);
    sViewsWithIds.put(R.id.sumbit_subscribe, 4);
    sViewsWithIds.put(R.id.paypal_method, 5);
    sViewsWithIds.put(R.id.loader, 6);
  }

  public CheckoutFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private CheckoutFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the superclass's parameter order, not slot order: slots 3, 1, 6, 5, 2, 4. A
    // view of the wrong type makes its cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.stripe.android.view.CardInputWidget) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (com.paypal.checkout.paymentbutton.PayPalButton) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.Button) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the field initialisers, so it replaces the all-ones start value with 1. Either
    // way hasPendingBindings is true until executeBindings clears the flag.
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
