/*
 * Binds the home screen: an app bar with a toolbar and logo, and a coordinator holding a
 * swipe-to-refresh scroll view. That scroll view contains a spinner, a recycler list, empty-state
 * texts, a progress bar and a filter button. The public constructor maps all fifteen views from
 * the root once, and the private one casts them into the superclass. A single dirty flag stands in
 * for expression tracking, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class HomeFragmentBinding extends FragmentStreamingBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();


  // view ids with their binding indices
  static {
    VIEW_IDS.put(R.id.appbar, 1);
    VIEW_IDS.put(R.id.toolbar, 2);
    VIEW_IDS.put(R.id.logo_image_top, 3);
    VIEW_IDS.put(R.id.main_content, 4);
    VIEW_IDS.put(R.id.swipe_container, 5);
    VIEW_IDS.put(R.id.scrollView, 6);
    VIEW_IDS.put(R.id.planets_spinner, 7);
    VIEW_IDS.put(R.id.recyclerView, 8);
    VIEW_IDS.put(R.id.noMoviesFound, 9);
    VIEW_IDS.put(R.id.noResults, 10);
    VIEW_IDS.put(R.id.text_view_select_another_genre, 11);
    // This is written with the full path, but it is the same R class imported above.
    VIEW_IDS.put(com.solvevia.corp.R.id.progress_bar, 12);
    VIEW_IDS.put(R.id.filter_btn, 13);
    VIEW_IDS.put(R.id.selected_genre, 14);
  }

  public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root ConstraintLayout; slots 1 to 14 come from VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
  }

  // receives the views mapped once from the root, by binding index
  private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are not in index order. For example, filter_btn at bindings[13] is the third
    // argument, cast to LinearLayout, and toolbar at bindings[2] is last. A cast that does not
    // match the inflated view type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[7]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and requests a rebind; the rebind, when it runs, just clears the flag.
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
