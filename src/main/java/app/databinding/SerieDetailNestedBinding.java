/*
 * Wraps an inflated series-detail layout whose scrolling area is a NestedScrollView and whose root
 * reaches the superclass as detailsLayout. 45 ids map to slots 1 to 45, mapBindings fills a
 * 46-slot array, and each slot is cast and passed to the superclass in that class's parameter
 * order. Nothing is bound, so the only state is one dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.solvevia.corp.R;
import com.solvevia.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public class SerieDetailNestedBinding extends ContentMainBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Replaced by 1 in the constructor through invalidateAll; only zero versus non-zero matters
     * afterwards.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.appbar, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.backbutton, 3);
        viewIdToIndex.put(R.id.serie_name, 4);

        viewIdToIndex.put(R.id.serieCoordinator, 5);
        viewIdToIndex.put(R.id.image_movie_poster, 6);
        viewIdToIndex.put(R.id.floating_comment_icon, 7);
        viewIdToIndex.put(R.id.scrollView, 8);
        viewIdToIndex.put(R.id.topResume, 9);
        viewIdToIndex.put(R.id.resumePlay, 10);
        viewIdToIndex.put(R.id.resumePlayTitle, 11);
        viewIdToIndex.put(R.id.timeRemaning, 12);
        viewIdToIndex.put(R.id.linear_resume_progress_bar, 13);
        viewIdToIndex.put(R.id.resume_progress_bar, 14);
        viewIdToIndex.put(R.id.serieTitle, 15);

        viewIdToIndex.put(R.id.rating_bar, 16);
        viewIdToIndex.put(R.id.view_movie_views, 17);
        viewIdToIndex.put(R.id.view_movie_rating, 18);

        viewIdToIndex.put(R.id.mrelease, 19);

        viewIdToIndex.put(R.id.dot_genre, 20);

        viewIdToIndex.put(R.id.mgenres, 21);
        viewIdToIndex.put(R.id.mseason, 22);

        viewIdToIndex.put(R.id.serieOverview, 23);
        viewIdToIndex.put(R.id.RecycleViewTrailerLayout, 24);
        viewIdToIndex.put(R.id.ButtonPlayTrailer, 25);
        viewIdToIndex.put(R.id.maxNativeAds, 26);
        viewIdToIndex.put(R.id.fl_adplaceholder, 27);
        viewIdToIndex.put(R.id.favoriteIcon, 28);
        viewIdToIndex.put(R.id.report, 29);
        viewIdToIndex.put(R.id.shareIcon, 30);
        viewIdToIndex.put(R.id.recycler_view_cast_movie_detail, 31);
        viewIdToIndex.put(R.id.rv_mylike, 32);
        viewIdToIndex.put(R.id.related_not_found, 33);
        viewIdToIndex.put(R.id.planets_spinner, 34);
        // Slot 35 is one of three RecyclerViews passed in a row, with slots 31, 35 and 32 in that
        // order, so their lines cannot be reordered without wiring the wrong list.
        viewIdToIndex.put(R.id.recycler_view_episodes, 35);
        viewIdToIndex.put(com.solvevia.corp.R.id.progress_bar, 36);

        // Slot 37 is passed as the fourth superclass argument and slot 38 further down, both as
        // FrameLayout. Renumbering these ids means editing both the table and the casts.
        viewIdToIndex.put(R.id.ad_view_container, 37);

        viewIdToIndex.put(R.id.maxAdView, 38);
        viewIdToIndex.put(R.id.banner_container, 39);
        viewIdToIndex.put(R.id.VungleBannerContainerIron, 40);
        // Slot 40 goes in third as a FrameLayout and slot 41 near the end as a RelativeLayout, so
        // exchanging their numbers without the casts fails with ClassCastException.
        viewIdToIndex.put(R.id.unity_banner_view_container, 41);

        viewIdToIndex.put(R.id.startAppBanner, 42);

        viewIdToIndex.put(R.id.appodealBannerView, 43);
        viewIdToIndex.put(R.id.bannerAppNext, 44);

        // 45 is the highest slot, which is why mapBindings is asked for 46.
        viewIdToIndex.put(R.id.bannerContainerIron, 45);
    }

    public SerieDetailNestedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An id that does not occur in the tree leaves its slot null, and the null is passed on as
        // is.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIdToIndex));
    }
    /**
     * Slot 8 is cast to NestedScrollView, so a plain ScrollView at that id would throw
     * ClassCastException. The leading 0 means no observable fields are registered.
     */
    private SerieDetailNestedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[25]
                , (LinearLayout) bindings[24]
                , (FrameLayout) bindings[40]
                , (FrameLayout) bindings[37]
                , (AppBarLayout) bindings[1]
                , (BannerView) bindings[43]
                , (ImageView) bindings[3]
                ,(com.appnext.banners.BannerView) bindings[44]
                ,(LinearLayout)bindings[39]
                ,(FrameLayout) bindings[45]
                ,(ConstraintLayout) bindings[0]
                , (TextView)bindings[20]
                , (ImageView)bindings[28]
                , (FrameLayout)bindings[27]
                , (FloatingActionButton)bindings[7]
                , (GridItemImageView) bindings[6]
                , (LinearLayout)bindings[13]
                , (FrameLayout)bindings[38]
                , (FrameLayout)bindings[26]
                , (TextView)bindings[21]
                , (TextView)bindings[19]
                , (TextView)bindings[22]
                , (SmartMaterialSpinner)bindings[34]
                , (ProgressBar)bindings[36]
                ,(AppCompatRatingBar) bindings[16]
                ,(RecyclerView)bindings[31]
                ,(RecyclerView)bindings[35]
                ,  (LinearLayout)bindings[33]
                ,(ImageView)  bindings[29]
                ,(LinearLayout)   bindings[10]
                , (TextView)bindings[11]
                ,(ProgressBar)bindings[14]
                ,(RecyclerView)bindings[32]
                ,(NestedScrollView) bindings[8]
                ,(CoordinatorLayout)bindings[5]
                ,(TextView)bindings[4]
                ,(TextView)bindings[23]
                ,(TextView)bindings[15]
                , (ImageView)bindings[30]
                , (Banner)bindings[42]
                ,(TextView)bindings[12]
                ,(Toolbar)  bindings[2]
                ,(LinearLayout)bindings[9]
                ,(RelativeLayout) bindings[41]
                ,(TextView)bindings[18]
                ,(TextView)bindings[17]
        );

        // The plain tag on the inherited detailsLayout field is cleared once mapping is finished.
        detailsLayout.setTag(null);
        // Keys this binding on the root so the data binding library can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the layout dirty and asks for a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * With nothing bound, the pass only resets the flag.
     */
    @Override
    public void executeBindings() {
        // Held for every access because a plain long field is not guaranteed to be read or written
        // atomically.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, -1 or 1, means a pass is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so this object's monitor is not held while
        // scheduling.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

}
