/*
 * Binds a grid cell: a FrameLayout root holding an image view and two text views. The views are
 * looked up once at construction and passed to the superclass. The binding holds no variables, so
 * its lifecycle is just a dirty flag that is set on invalidation and cleared on execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class GridItemBinding extends GridItemBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();


  // view ids with their binding indices
  static {
    VIEW_IDS.put(R.id.item_movie_image, 1);
    VIEW_IDS.put(R.id.mgenres, 2);
    VIEW_IDS.put(R.id.substitle, 3);
  }

  public GridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  // receives the views mapped once from the root, by binding index
  private GridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image is bindings[1], the genres text is bindings[2], the root frame is bindings[0] and
    // the substitle text is bindings[3], in the order the superclass takes them.
    super(bindingComponent, root, 0
        , (com.solvevia.util.GridItemImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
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
      // Any nonzero flag counts as pending: all ones before construction ends, 1 after
      // invalidateAll, and 0 only once executeBindings has run.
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
