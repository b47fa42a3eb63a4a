/*
 * Binds the payment confirmation screen: a FrameLayout root with a movie image, a title text and a
 * close control. The views are mapped once at construction and handed to the superclass, which
 * keeps only the poster and the root frame. The binding then tracks nothing but a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class PaymentSuccessBinding extends PaymentSuccessBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();


  // view ids with their binding indices
  static {
    VIEW_IDS.put(R.id.movie_image, 1);
    VIEW_IDS.put(R.id.movietitle, 2);
    VIEW_IDS.put(R.id.close_payment_success, 3);
  }

  public PaymentSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Array of 4: the root frame at index 0 and the three ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  // receives the views mapped once from the root, by binding index
  private PaymentSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // posterImage receives bindings[1], registered under movie_image.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        );
    // rootFrame was set by the superclass from bindings[0], so this clears the root view's own tag
    // before the binding is stored on it.
    this.rootFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
    switch (localFieldId) {
    default:
      return false;
    }
  }
    // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
