/*
 * Ties a layout's views to SearchBinding. Thirteen ids map to slots 1 to 13, and mapBindings
 * gathers them plus slot 0 into a fourteen-slot array. The constructor casts each slot to its type
 * and passes it to SearchBinding in that class's parameter order. It then clears the root layout's
 * plain tag, stores itself under R.id.dataBinding and marks itself dirty; as no variables are
 * bound, executeBindings just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvevia.corp.R;

public class SearchBindingImpl extends SearchBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.bt_clear, 3);
    // This id and the next are read from R classes of other packages, not com.solvevia.corp.R.
    sViewsWithIds.put(com.solvevia.corp.R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.noResults, 6);
    sViewsWithIds.put(R.id.movietitle, 7);
    sViewsWithIds.put(R.id.linear_movies, 8);
    sViewsWithIds.put(R.id.titlesResult, 9);
    // Slot 10 is passed to the constructor's signin parameter and slot 9 above to titlesText, so
    // the ids here and the casts below must change together.
    sViewsWithIds.put(R.id.search_layout, 10);
    sViewsWithIds.put(R.id.rv_search, 11);
    sViewsWithIds.put(R.id.linear_suggested, 12);
    sViewsWithIds.put(R.id.rv_suggested, 13);
  }

  public SearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows SearchBinding's parameters: slots 3, 0, 2, 8, 12, 7, 6, 4, 11, 13, 5, 10,
    // 9, 1. Each cast must match the real view type, or the constructor throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // The read is done under the same lock as the writes, since Java does not guarantee that a
    // plain 64-bit long field is read atomically.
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
