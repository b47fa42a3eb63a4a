/*
 * Binds the movie-detail layout: mapBindings walks the root and, guided by viewIdToIndex, puts 25
 * identified views plus the root constraint layout into a 26-slot array. The private constructor
 * casts that array into the base class's fields, including banner containers and banner views.
 * With no observed fields, rebinding is tracked by mDirtyFlags alone: invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings tests it for nonzero and executeBindings resets it to
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

public class MovieDetailBinding3 extends BaseMovieDetailBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Each id gets a distinct index from 1 to 25, and index 0 stays free for the root.
        viewIdToIndex.put(R.id.myCoordinatorLayout, 1);
        viewIdToIndex.put(R.id.image_movie_poster, 2);
        viewIdToIndex.put(R.id.item_detail_container, 3);
        viewIdToIndex.put(R.id.resumeLinear, 4);
        viewIdToIndex.put(R.id.epResumeTitle, 5);
        viewIdToIndex.put(R.id.timeRemaning, 6);
        viewIdToIndex.put(R.id.movie_premuim, 7);
        viewIdToIndex.put(R.id.text_movie_title, 8);
        viewIdToIndex.put(R.id.view_movie_views, 9);
        viewIdToIndex.put(R.id.actor_type, 10);
        viewIdToIndex.put(R.id.birthday, 11);
        viewIdToIndex.put(R.id.text_overview_label, 12);
        viewIdToIndex.put(R.id.twitter, 13);
        viewIdToIndex.put(R.id.facebook, 14);
        viewIdToIndex.put(R.id.instagram, 15);
        viewIdToIndex.put(R.id.filmographieTotal, 16);
        viewIdToIndex.put(R.id.recyclerViewCastMovieDetail, 17);
        // This R is the same class as the imported one, only written in full.
        viewIdToIndex.put(com.solvevia.corp.R.id.progress_bar, 18);
        viewIdToIndex.put(R.id.ad_view_container, 19);
        viewIdToIndex.put(R.id.bannerContainerIron, 20);
        viewIdToIndex.put(R.id.banner_container, 21);
        viewIdToIndex.put(R.id.startAppBanner, 22);
        viewIdToIndex.put(R.id.unity_banner_view_container, 23);
        viewIdToIndex.put(R.id.appodealBannerView, 24);
        viewIdToIndex.put(R.id.bottom_sheet, 25);
    }

    public MovieDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // 26 slots cover indices 0 to 25, so adding an id with a higher index means raising this
        // size to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdToIndex));
    }

    private MovieDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the base constructor's, not the slot order: bindings[10] comes first, and
        // bindings[0], the root constraint layout, comes eighth. A cast to null succeeds when a
        // view is absent from the layout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[19]
                , (com.appodeal.ads.BannerView) bindings[24]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.LinearLayout) bindings[4]
                , (com.startapp.sdk.ads.banner.Banner) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.TextView) bindings[9]
                );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and asks for a rebind right after construction, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 observed fields, no change notice can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
