/*
 * Binds the movie detail screen. Its views include the poster, title, genres, views count and
 * overview, a resume-playback row, favorite, play, share and report icons, a related-items list, a
 * bottom sheet and several banner ad containers. The public constructor maps thirty-four views
 * from the root in one pass, and the private constructor casts each slot into the superclass. The
 * binding then only tracks a dirty flag, because the layout declares no variables. Each cast must
 * match the view type in the layout, or construction fails.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MovieDetailBinding extends MovieDetailBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();


  // view ids with their binding indices
  static {
    // Every id is written with the full R path because this file does not import R. Index 0 is
    // kept for the root ConstraintLayout.
    VIEW_IDS.put(com.solvevia.corp.R.id.myCoordinatorLayout, 1);
    VIEW_IDS.put(com.solvevia.corp.R.id.image_movie_poster, 2);
    VIEW_IDS.put(com.solvevia.corp.R.id.item_detail_container, 3);
    VIEW_IDS.put(com.solvevia.corp.R.id.resumeLinear, 4);
    VIEW_IDS.put(com.solvevia.corp.R.id.epResumeTitle, 5);
    VIEW_IDS.put(com.solvevia.corp.R.id.timeRemaning, 6);
    VIEW_IDS.put(com.solvevia.corp.R.id.resumePlayProgress, 7);
    VIEW_IDS.put(com.solvevia.corp.R.id.resume_progress_bar, 8);
    VIEW_IDS.put(com.solvevia.corp.R.id.movie_premuim, 9);
    VIEW_IDS.put(com.solvevia.corp.R.id.text_movie_title, 10);
    VIEW_IDS.put(com.solvevia.corp.R.id.view_movie_views, 11);
    VIEW_IDS.put(com.solvevia.corp.R.id.mgenres, 12);
    VIEW_IDS.put(com.solvevia.corp.R.id.text_overview_label, 13);
    // Ad slots are ordinary views here. Most are FrameLayout or RelativeLayout containers, while
    // three are cast below to banner classes from ad libraries.
    VIEW_IDS.put(com.solvevia.corp.R.id.maxNativeAds, 14);
    VIEW_IDS.put(com.solvevia.corp.R.id.fl_adplaceholder, 15);
    VIEW_IDS.put(com.solvevia.corp.R.id.favoriteIcon, 16);
    VIEW_IDS.put(com.solvevia.corp.R.id.PlayButtonIcon, 17);
    VIEW_IDS.put(com.solvevia.corp.R.id.shareIcon, 18);
    VIEW_IDS.put(com.solvevia.corp.R.id.rv_mylike, 19);
    VIEW_IDS.put(com.solvevia.corp.R.id.related_not_found, 20);
    VIEW_IDS.put(com.solvevia.corp.R.id.backbutton, 21);
    VIEW_IDS.put(com.solvevia.corp.R.id.report, 22);
    VIEW_IDS.put(com.solvevia.corp.R.id.progress_bar, 23);
    VIEW_IDS.put(com.solvevia.corp.R.id.maxAdView, 24);
    VIEW_IDS.put(com.solvevia.corp.R.id.ad_view_container, 25);
    VIEW_IDS.put(com.solvevia.corp.R.id.banner_container, 26);
    VIEW_IDS.put(com.solvevia.corp.R.id.startAppBanner, 27);
    VIEW_IDS.put(com.solvevia.corp.R.id.unity_banner_view_container, 28);
    VIEW_IDS.put(com.solvevia.corp.R.id.appodealBannerView, 29);
    VIEW_IDS.put(com.solvevia.corp.R.id.VungleBannerContainerIron, 30);
    VIEW_IDS.put(com.solvevia.corp.R.id.bannerAppNext, 31);
    VIEW_IDS.put(com.solvevia.corp.R.id.bannerContainerIron, 32);
    VIEW_IDS.put(com.solvevia.corp.R.id.bottom_sheet, 33);
  }

  public MovieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 34 is the root plus the 33 registered ids. Each id fills the slot equal to its value in
    // VIEW_IDS; for example, shareIcon goes to bindings[18].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, VIEW_IDS));
  }

  // receives the views mapped once from the root, by binding index
  private MovieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are not in index order. PlayButtonIcon at bindings[17] comes first, the root
    // ConstraintLayout at bindings[0] is tenth, and view_movie_views at bindings[11] is last. Two
    // views share the class name BannerView from different packages, so their fully qualified
    // casts must not be swapped.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[17]
        , (android.widget.FrameLayout) bindings[30]
        , (android.widget.FrameLayout) bindings[25]
        , (com.appodeal.ads.BannerView) bindings[29]
        , (android.widget.ImageView) bindings[21]
        , (com.appnext.banners.BannerView) bindings[31]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.FrameLayout) bindings[32]
        , (android.widget.FrameLayout) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.FrameLayout) bindings[15]
        , (com.solvevia.util.GridItemImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[23]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (com.startapp.sdk.ads.banner.Banner) bindings[27]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout.setTag(null);
    // Stores the binding on root so the same instance can be recovered from the view later.
    root.setTag(com.solvevia.corp.R.id.dataBinding, this);
    // Runs after the tags are set: resets the flag to 1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions exist, so clearing the flag is the whole binding pass.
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
    // There are no observable fields, so every id falls to the default and reports no change.
    switch (localFieldId) {
    default:
      return false;
    }
  }
    // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
