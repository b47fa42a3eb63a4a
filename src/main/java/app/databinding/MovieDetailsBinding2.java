/*
 * Holds typed references to the views of a movie details screen: image views, text views, a rating
 * bar, a spinner, two progress bars, three RecyclerViews, a floating action button, a toolbar and
 * banner views from three ad SDKs. As an abstract ViewDataBinding it does no binding work itself.
 * Its constructor passes the binding component, root and observed-field count to ViewDataBinding,
 * then copies the given views into public final fields. Callers read those fields directly, and
 * ViewDataBinding's abstract binding methods, such as executeBindings, are left for a subclass.
 */
package app.databinding;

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
import com.solvevia.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public abstract class MovieDetailsBinding2 extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so replacing a view means building a new
     * binding. They are declared in the same relative order as the constructor parameters they
     * come from.
     */
    public final Button addToListButton;
    public final FrameLayout frameLayout1;
    public final FrameLayout frameLayout2;
    public final AppBarLayout appBarLayout;
    /**
     * Two unrelated BannerView types are kept side by side: this one is the imported com.appodeal
     * class, while bannerAppnext uses the fully qualified com.appnext name to avoid the clash.
     */
    public final BannerView appodealBannerView;
    public final ImageView imageView1;
    public final com.appnext.banners.BannerView bannerAppnext;
    public final LinearLayout linearLayout2;
    public final FrameLayout frameLayout3;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView2;
    public final FrameLayout frameLayout4;
    public final FloatingActionButton fab;
    public final GridItemImageView itemMovieImage;
    public final LinearLayout linearLayout3;
    public final FrameLayout frameLayout5;
    public final FrameLayout frameLayout6;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final SmartMaterialSpinner movieAfterLoadSpinner;
    public final ProgressBar progressBar1;
    public final AppCompatRatingBar movieRatingbar;
    /**
     * recyclerView1, recyclerView2 and recyclerView3 share a type and differ only by suffix, so
     * code that sets adapters must pick them by name. The same holds for the two ProgressBars and
     * the six FrameLayouts.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final LinearLayout linearLayout4;
    public final ImageView imageView3;
    public final LinearLayout linearLayout5;
    public final TextView textView5;
    public final ProgressBar progressBar2;
    public final RecyclerView recyclerView3;
    /**
     * A plain ScrollView here, whereas SeriesDetailsBinding keeps a NestedScrollView under the
     * same field name.
     */
    public final ScrollView scrollView;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final ImageView imageView4;
    public final Banner startAppBanner;
    public final TextView textView9;
    public final Toolbar toolBar;
    public final LinearLayout linearLayout6;
    public final RelativeLayout relativeLayout;
    public final TextView textView10;
    public final TextView textView11;
    // Views without a field here are passed in but not kept
    public MovieDetailsBinding2(final Object tmpInjectionClass, final View root,
        final int localFieldCount, final Button addToListButton, final LinearLayout linearLayout1,
        final FrameLayout frameLayout1, final FrameLayout frameLayout2, final AppBarLayout appBarLayout,
        final BannerView appodealBannerView, final ImageView imageView1,
        final com.appnext.banners.BannerView bannerAppnext, final LinearLayout linearLayout2,
        final FrameLayout frameLayout3, final ConstraintLayout constraintLayout, final TextView textView1,
        final ImageView imageView2, final FrameLayout frameLayout4, final FloatingActionButton fab,
        final GridItemImageView itemMovieImage, final LinearLayout linearLayout3,
        final FrameLayout frameLayout5, final FrameLayout frameLayout6, final TextView textView2,
        final TextView textView3, final TextView textView4,
        final SmartMaterialSpinner movieAfterLoadSpinner, final ProgressBar progressBar1,
        final AppCompatRatingBar movieRatingbar, final RecyclerView recyclerView1,
        final RecyclerView recyclerView2, final LinearLayout linearLayout4, final ImageView imageView3,
        final LinearLayout linearLayout5, final TextView textView5, final ProgressBar progressBar2,
        final RecyclerView recyclerView3, final ScrollView scrollView,
        final CoordinatorLayout coordinatorLayout, final TextView textView6, final TextView textView7,
        final TextView textView8, final ImageView imageView4, final Banner startAppBanner,
        final TextView textView9, final Toolbar toolBar, final LinearLayout linearLayout6,
        final RelativeLayout relativeLayout, final TextView textView10, final TextView textView11) {
        // Must be the first statement; ViewDataBinding takes the first argument as its binding
        // component and localFieldCount as the number of observable local fields it prepares to
        // track.
        super(tmpInjectionClass, root, localFieldCount);
        // Of the passed views, linearLayout1, textView1 and coordinatorLayout get no field.
        // Arguments are positional and many share a type, so swapping two FrameLayouts or
        // TextViews still compiles but stores the wrong view. No null checks are made, so a field
        // holds exactly what was passed.
        this.addToListButton = addToListButton;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.appBarLayout = appBarLayout;
        this.appodealBannerView = appodealBannerView;
        this.imageView1 = imageView1;
        this.bannerAppnext = bannerAppnext;
        this.linearLayout2 = linearLayout2;
        this.frameLayout3 = frameLayout3;
        this.constraintLayout = constraintLayout;
        this.imageView2 = imageView2;
        this.frameLayout4 = frameLayout4;
        this.fab = fab;
        this.itemMovieImage = itemMovieImage;
        this.linearLayout3 = linearLayout3;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.movieAfterLoadSpinner = movieAfterLoadSpinner;
        this.progressBar1 = progressBar1;
        this.movieRatingbar = movieRatingbar;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.linearLayout4 = linearLayout4;
        this.imageView3 = imageView3;
        this.linearLayout5 = linearLayout5;
        this.textView5 = textView5;
        this.progressBar2 = progressBar2;
        this.recyclerView3 = recyclerView3;
        this.scrollView = scrollView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.imageView4 = imageView4;
        this.startAppBanner = startAppBanner;
        this.textView9 = textView9;
        this.toolBar = toolBar;
        this.linearLayout6 = linearLayout6;
        this.relativeLayout = relativeLayout;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }
}
