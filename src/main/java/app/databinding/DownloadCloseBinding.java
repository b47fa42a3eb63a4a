/*
 * Binds a card layout that holds a close button, a message text and a ripple-wrapped button. The
 * public constructor maps the views from the root once, and the private one hands them to the
 * superclass. After that only a dirty flag is tracked, because there are no variables or
 * expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class DownloadCloseBinding extends TabbedContentBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();


  // view ids with their binding indices
  static {
    VIEW_IDS.put(R.id.bt_close, 1);
    VIEW_IDS.put(R.id.download_message, 2);
    VIEW_IDS.put(R.id.bt_getcode, 3);
  }

  public DownloadCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Array size 4 is index 0 for the root card plus the three ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  // receives the views mapped once from the root, by binding index
  private DownloadCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the button, then the ripple layout, then the text, so bindings[3] is
    // passed before bindings[2].
    super(bindingComponent, root, 0
        , (com.solvevia.ui.player.views.CloseStateImageButton) bindings[1]
        , (com.balysv.materialripple.MaterialRippleLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Field initializers have already run at this point, so this resets the all-ones flag to 1 and
    // schedules a rebind.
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
