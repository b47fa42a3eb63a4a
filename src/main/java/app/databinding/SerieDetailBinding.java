/*
 * Wraps an inflated series-detail layout whose scrolling area is a ScrollView. 45 ids map to slots
 * 1 to 45, and mapBindings fills a 46-slot array in one pass over the view tree. The private
 * constructor casts each slot and passes it to the superclass in that class's parameter order. No
 * variables are registered, so the state is one dirty flag: invalidateAll sets it and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports it.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.solvevia.corp.R;
import com.solvevia.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public class SerieDetailBinding extends MovieDetailsBinding2  {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * -1 is only the initial value; the constructor's invalidateAll replaces it with 1, and the
     * flag is only ever tested against zero.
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
        // The ids mgenres, mrelease and mseason sit at slots 21, 19 and 22. All three are
        // TextViews and reach the superclass in the order 21, 19, 22, so swapping two of those
        // lines compiles but wires the wrong text view.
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
        viewIdToIndex.put(R.id.recycler_view_episodes, 35);
        // Same R class as the import, written with its full name.
        viewIdToIndex.put(com.solvevia.corp.R.id.progress_bar, 36);

        viewIdToIndex.put(R.id.maxAdView, 37);

        viewIdToIndex.put(R.id.ad_view_container, 38);
        viewIdToIndex.put(R.id.banner_container, 39);
        viewIdToIndex.put(R.id.unity_banner_view_container, 40);
        viewIdToIndex.put(R.id.VungleBannerContainerIron, 41);

        viewIdToIndex.put(R.id.startAppBanner, 42);

        viewIdToIndex.put(R.id.appodealBannerView, 43);
        viewIdToIndex.put(R.id.bannerAppNext, 44);

        // Slot 45 is the highest, hence the 46 passed to mapBindings.
        viewIdToIndex.put(R.id.bannerContainerIron, 45);
    }

    public SerieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ids that are absent from the tree leave their slots null, and those nulls reach the
        // superclass unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIdToIndex));
    }
    /**
     * A view whose type differs from its cast throws ClassCastException here. For example, slot 8
     * must be a ScrollView, because a NestedScrollView is not one. The leading 0 tells the base
     * class there are no observable fields.
     */
    private SerieDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[25]
                , (LinearLayout) bindings[24]
                , (FrameLayout) bindings[41]
                , (FrameLayout) bindings[38]
                , (AppBarLayout) bindings[1]
                , (BannerView) bindings[43]
                , (ImageView) bindings[3]
                , (com.appnext.banners.BannerView) bindings[44]
                , (LinearLayout) bindings[39]
                , (FrameLayout) bindings[45]
                , (ConstraintLayout) bindings[0]
                , (TextView)bindings[20]
                , (ImageView)bindings[28]
                , (FrameLayout)bindings[27]
                , (FloatingActionButton)bindings[7]
                , (GridItemImageView) bindings[6]
                , (LinearLayout)bindings[13]
                , (FrameLayout)bindings[37]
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
                ,(ScrollView) bindings[8]
                ,(CoordinatorLayout)bindings[5]
                ,(TextView)bindings[4]
                ,(TextView)bindings[23]
                ,(TextView)bindings[15]
                , (ImageView)bindings[30]
                , (Banner)bindings[42]
                ,(TextView)bindings[12]
                ,(Toolbar)  bindings[2]
                ,(LinearLayout)bindings[9]
                ,(RelativeLayout) bindings[40]
                ,(TextView)bindings[18]
                ,(TextView)bindings[17]
        );

        // Mapping is done, so the plain tag on the inherited constraintLayout field is cleared.
        constraintLayout.setTag(null);
        // Keys this binding on the root view so the data binding library can find it from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks the layout dirty and requests a pass; hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * No expressions are bound, so the pass only resets the flag and touches no view.
     */
    @Override
    public void executeBindings() {
        // The same lock guards every read and write of the long flag, which Java does not promise
        // to update atomically without it.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so -1 and 1 mean the same here.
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
        // Runs outside the lock, so scheduling never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can trigger a rebind.
        return false;
    }

}
