/*
 * Builds a ShowStreamingCardBinding for an inflated card. Four ids map to slots 1 to 4, and
 * mapBindings gathers a five-slot array. The constructor reorders the slots into the superclass's
 * parameters, clears the root layout's plain tag and stores itself on the root. With no bound
 * variables, the dirty flag only tells whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvevia.corp.R;

public class ShowStreamingCardBindingImpl extends ShowStreamingCardBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewShowCard, 1);
    // movie_premuim lands in slot 2, which the constructor passes as movieDownload, while
    // movietitle in slot 3 becomes movieTitle.
    sViewsWithIds.put(R.id.movie_premuim, 2);
    sViewsWithIds.put(R.id.movietitle, 3);
    sViewsWithIds.put(R.id.deleteFromHistory, 4);
  }

  public ShowStreamingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ShowStreamingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 goes first, then slots 1, 2 and 3, with slot 0 last as the root layout.
    super(bindingComponent, root, 0
        , (com.solvevia.util.GridItemImageView) bindings[4]
        , (com.solvevia.util.GridItemImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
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
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
      return;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
