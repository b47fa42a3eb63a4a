/*
 * Binds an episode row of fifteen views, with the outer LinearLayout as the root at index 0.
 * Construction maps every id once into an array, casts each slot into the superclass constructor
 * and tags the root with this binding. executeBindings only clears the dirty flag, since no
 * variables are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class EpisodeItemBinding extends EpisodeItemBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();


  // view ids with their binding indices
  static {
    VIEW_IDS.put(R.id.main_content_episode, 1);
    VIEW_IDS.put(R.id.PlayButtonIcon, 2);
    VIEW_IDS.put(R.id.eptitle, 3);
    VIEW_IDS.put(R.id.bt_expand, 4);
    VIEW_IDS.put(R.id.downloadEpisode, 5);
    VIEW_IDS.put(R.id.lyt_expand, 6);
    VIEW_IDS.put(R.id.upcoming_relative, 7);
    VIEW_IDS.put(R.id.epcover, 8);
    VIEW_IDS.put(R.id.miniPlay, 9);
    VIEW_IDS.put(R.id.time_remaning, 10);
    VIEW_IDS.put(R.id.resume_progress_bar, 11);
    VIEW_IDS.put(R.id.eptitle_sub, 12);
    VIEW_IDS.put(R.id.eptitle2, 13);
    VIEW_IDS.put(R.id.epoverview, 14);
  }

  public EpisodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 15 is the root slot plus the fourteen ids above. A slot whose id is not found in the
    // inflated tree stays null in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
  }

  // receives the views mapped once from the root, by binding index
  private EpisodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are not in index order. For example, bindings[2] (PlayButtonIcon) comes first and
    // bindings[0] (the root) is fourth. Changing a view's type in the layout means changing its
    // cast here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        );
    // Clears the tag of the superclass's rootLayout view, then stores this binding on root under
    // R.id.dataBinding, where a later lookup on the same view can find it.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to evaluate, so the only work is marking the binding clean, under the
      // same lock that hasPendingBindings reads.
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
