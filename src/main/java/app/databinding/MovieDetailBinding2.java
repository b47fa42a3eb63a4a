/*
 * Wraps a movie-detail layout that has already been inflated. The static table maps 48 view ids to
 * slots 1 to 48. The public constructor has the data binding library walk the view tree once and
 * fill a 49-slot array. The private constructor then casts each slot and hands it to the
 * superclass in that class's parameter order. No data is bound, so the remaining state is one
 * dirty flag: invalidateAll sets it, executeBindings clears it, and both touch it under this
 * object's lock.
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
import com.solvevia.corp.R;
import com.solvevia.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public class MovieDetailBinding2 extends SeriesDetailsBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, meaning every bit is dirty, but the constructor's invalidateAll replaces it
     * with 1. Only zero versus non-zero is ever tested.
     */
    public long dirtyFlags = -1L;

    static {
        // The number given to each id is the array slot mapBindings stores that view in. For
        // example, the view with id appbar lands in bindings[1] and is then cast to AppBarLayout.
        // Slot 0 is not listed and is read as the root ConstraintLayout.
        viewIdToIndex.put(R.id.appbar, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.backbutton, 3);
        viewIdToIndex.put(R.id.serie_name, 4);

        viewIdToIndex.put(R.id.myCoordinatorLayout, 5);
        viewIdToIndex.put(R.id.image_movie_poster, 6);
        viewIdToIndex.put(R.id.floating_comment_icon, 7);
        viewIdToIndex.put(R.id.item_detail_container, 8);
        viewIdToIndex.put(R.id.resumeProgressCheck, 9);
        viewIdToIndex.put(R.id.resumeLinear, 10);
        viewIdToIndex.put(R.id.epResumeTitle, 11);
        viewIdToIndex.put(R.id.timeRemaning, 12);
        viewIdToIndex.put(R.id.resumePlayProgress, 13);
        viewIdToIndex.put(R.id.resume_progress_bar, 14);
        viewIdToIndex.put(R.id.movie_premuim, 15);
        viewIdToIndex.put(R.id.text_movie_title, 16);

        viewIdToIndex.put(R.id.rating_bar, 17);
        viewIdToIndex.put(R.id.view_movie_views, 18);
        viewIdToIndex.put(R.id.view_movie_rating, 19);

        viewIdToIndex.put(R.id.textMovieRelease, 20);

        viewIdToIndex.put(R.id.dot_genre, 21);

        viewIdToIndex.put(R.id.mgenres, 22);
        viewIdToIndex.put(R.id.text_overview_label, 23);
        viewIdToIndex.put(R.id.RecycleViewTrailerLayout, 24);
        viewIdToIndex.put(R.id.resumePlay, 25);
        viewIdToIndex.put(R.id.ButtonPlayTrailer, 26);
        viewIdToIndex.put(R.id.maxNativeAds, 27);
        viewIdToIndex.put(R.id.fl_adplaceholder, 28);
        viewIdToIndex.put(R.id.favoriteIcon, 29);
        viewIdToIndex.put(R.id.report, 30);
        viewIdToIndex.put(R.id.PlayButtonIcon, 31);
        viewIdToIndex.put(R.id.download_movie, 32);
        viewIdToIndex.put(R.id.shareIcon, 33);
        viewIdToIndex.put(R.id.recycler_view_cast_movie_detail, 34);
        viewIdToIndex.put(R.id.rv_mylike, 35);
        viewIdToIndex.put(R.id.related_not_found, 36);
        // The fully qualified R is the same class as the imported R, so this entry behaves like
        // the others.
        viewIdToIndex.put(com.solvevia.corp.R.id.progress_bar, 37);

        viewIdToIndex.put(R.id.maxAdView, 38);

        viewIdToIndex.put(R.id.ad_view_container, 39);
        viewIdToIndex.put(R.id.adcolony_ad_container, 40);
        viewIdToIndex.put(R.id.VungleBannerContainerIron, 41);

        viewIdToIndex.put(R.id.bannerContainerIron, 42);
        viewIdToIndex.put(R.id.banner_container, 43);

        viewIdToIndex.put(R.id.startAppBanner, 44);

        viewIdToIndex.put(R.id.unity_banner_view_container, 45);
        viewIdToIndex.put(R.id.appodealBannerView, 46);
        viewIdToIndex.put(R.id.bannerAppNext, 47);

        // 48 is the highest slot, which is why the constructor asks mapBindings for 49 slots.
        viewIdToIndex.put(R.id.bottom_sheet, 48);
    }

    public MovieDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Any id in the table that is not in the tree leaves its slot null, and that null is
        // passed on to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, viewIdToIndex));
    }
    /**
     * The casts follow the superclass's parameter order, not slot order. Swapping two same-typed
     * lines compiles but wires the wrong view, and a layout view of another type throws
     * ClassCastException. The leading 0 is the number of observable fields, which matches
     * onFieldChange never reacting.
     */
    private MovieDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[26]
                , (ImageView) bindings[31]
                , (LinearLayout) bindings[24]
                , (FrameLayout) bindings[41]
                , (FrameLayout) bindings[39]
                , (RelativeLayout) bindings[40]
                , (AppBarLayout)bindings[1]
                , (BannerView) bindings[46]
                , (ImageView) bindings[3]
                , (com.appnext.banners.BannerView) bindings[47]
                , (LinearLayout) bindings[43]
                , (FrameLayout) bindings[42]
                , (FrameLayout) bindings[48]
                , (ConstraintLayout) bindings[0]
                , (TextView)bindings[21]
                , (ImageView)bindings[32]
                , (TextView)bindings[11]
                , (ImageView)bindings[29]
                , (FrameLayout)bindings[28]
                , (FloatingActionButton)bindings[7]
                , (GridItemImageView) bindings[6]
                , (NestedScrollView) bindings[8]
                , (FrameLayout)bindings[38]
                , (FrameLayout)bindings[27]
                , (TextView)bindings[22]
                , (TextView)bindings[15]
                , (CoordinatorLayout)bindings[5]
                , (ProgressBar)bindings[37]
                ,(AppCompatRatingBar) bindings[17]
                ,(RecyclerView)bindings[34]
                ,  (LinearLayout)bindings[36]
                ,(ImageView)  bindings[30]
                ,(LinearLayout)   bindings[10]
                ,(Button)   bindings[25]
                ,(LinearLayout)   bindings[13]
                ,(ProgressBar)bindings[14]
                ,(ProgressBar)bindings[9]
                ,(RecyclerView)bindings[35]
                ,(TextView)bindings[4]
                , (ImageView)bindings[33]
                ,(Banner)   bindings[44]
                , (TextView)bindings[20]
                , (TextView)bindings[16]
                , (TextView)bindings[23]
                ,(TextView)bindings[12]
                ,(Toolbar)  bindings[2]
                , (RelativeLayout) bindings[45]
                ,(TextView)bindings[19]
                ,(TextView)bindings[18]
        );
        // Mapping is finished, so the plain tag on the inherited constraintLayout field is
        // cleared.
        constraintLayout.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, which is where the data
        // binding library looks a binding up from its view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so a later pass will call executeBindings.
        invalidateAll();
    }

    /**
     * No variables or expressions are bound, so the pass only resets the flag and leaves every
     * view as the layout and callers set it.
     */
    @Override
    public void executeBindings() {
        // The lock is needed because Java does not promise atomic reads and writes of a plain long
        // field.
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
        // Called after the lock is released, so scheduling the pass does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so a field change never asks for a rebind.
        return false;
    }

}
