/*
 * Holds typed references to the views of a series details screen, including buttons, image views,
 * text views, a rating bar, three progress bars, two RecyclerViews, a floating action button, a
 * toolbar, a NestedScrollView and banner views from three ad SDKs. As an abstract ViewDataBinding
 * it performs no binding itself. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and copies the views into public final fields. Callers
 * read the fields directly, and ViewDataBinding's abstract methods, such as executeBindings, are
 * left for a subclass.
 */
package app.databinding;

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
import com.solvevia.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public abstract class SeriesDetailsBinding extends ViewDataBinding {
    /**
     * button1 and button2 are both Buttons and differ only by suffix, as do the image, frame and
     * text views, so code that wires listeners must pick fields by name rather than by type.
     */
    public final Button button1;
    public final ImageView imageView1;
    public final FrameLayout frameLayout1;
    public final FrameLayout frameLayout2;
    public final AppBarLayout appBarLayout;
    /**
     * This is the imported com.appodeal BannerView; bannerAppnext below is a different class with
     * the same simple name, hence its fully qualified type.
     */
    public final BannerView appodealBannerView;
    public final ImageView imageView2;
    public final com.appnext.banners.BannerView bannerAppnext;
    public final LinearLayout linearLayout2;
    public final FrameLayout frameLayout3;
    public final FrameLayout frameLayout4;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView3;
    public final TextView textView2;
    public final ImageView imageView4;
    public final FrameLayout frameLayout5;
    public final FloatingActionButton fab;
    public final GridItemImageView itemMovieImage;
    /**
     * A NestedScrollView, unlike the plain ScrollView that MovieDetailsBinding2 keeps under the
     * same name, so the two fields cannot be handled as one type.
     */
    public final NestedScrollView scrollView;
    public final FrameLayout frameLayout6;
    public final FrameLayout frameLayout7;
    public final TextView textView3;
    public final TextView textView4;
    public final ProgressBar progressBar1;
    public final AppCompatRatingBar movieRatingbar;
    public final RecyclerView recyclerView1;
    public final LinearLayout linearLayout3;
    public final ImageView imageView5;
    public final LinearLayout linearLayout4;
    public final Button button2;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    public final RecyclerView recyclerView2;
    public final TextView textView5;
    public final ImageView imageView6;
    public final Banner startAppBanner;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final Toolbar toolBar;
    /**
     * The first RelativeLayout parameter, relativeLayout1, is not kept; only this second one has a
     * field.
     */
    public final RelativeLayout relativeLayout2;
    public final TextView textView10;
    public final TextView textView11;
    // Views without a field here are passed in but not kept
    public SeriesDetailsBinding(final Object tmpInjectionClass, final View root,
        final int localFieldCount, final Button button1, final ImageView imageView1,
        final LinearLayout linearLayout1, final FrameLayout frameLayout1, final FrameLayout frameLayout2,
        final RelativeLayout relativeLayout1, final AppBarLayout appBarLayout,
        final BannerView appodealBannerView, final ImageView imageView2,
        final com.appnext.banners.BannerView bannerAppnext, final LinearLayout linearLayout2,
        final FrameLayout frameLayout3, final FrameLayout frameLayout4,
        final ConstraintLayout constraintLayout, final TextView textView1, final ImageView imageView3,
        final TextView textView2, final ImageView imageView4, final FrameLayout frameLayout5,
        final FloatingActionButton fab, final GridItemImageView itemMovieImage,
        final NestedScrollView scrollView, final FrameLayout frameLayout6, final FrameLayout frameLayout7,
        final TextView textView3, final TextView textView4, final CoordinatorLayout coordinatorLayout,
        final ProgressBar progressBar1, final AppCompatRatingBar movieRatingbar,
        final RecyclerView recyclerView1, final LinearLayout linearLayout3, final ImageView imageView5,
        final LinearLayout linearLayout4, final Button button2, final LinearLayout linearLayout5,
        final ProgressBar progressBar2, final ProgressBar progressBar3, final RecyclerView recyclerView2,
        final TextView textView5, final ImageView imageView6, final Banner startAppBanner,
        final TextView textView6, final TextView textView7, final TextView textView8,
        final TextView textView9, final Toolbar toolBar, final RelativeLayout relativeLayout2,
        final TextView textView10, final TextView textView11) {
        // Must be the first statement; ViewDataBinding takes the first argument as its binding
        // component and localFieldCount as the number of observable local fields it prepares to
        // track.
        super(tmpInjectionClass, root, localFieldCount);
        // Five passed views get no field: linearLayout1, relativeLayout1, textView1,
        // coordinatorLayout and linearLayout5. Arguments are positional and many share a type, so
        // swapping two ProgressBars or TextViews still compiles but stores the wrong view. No null
        // checks are made, so each field holds exactly what was passed.
        this.button1 = button1;
        this.imageView1 = imageView1;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.appBarLayout = appBarLayout;
        this.appodealBannerView = appodealBannerView;
        this.imageView2 = imageView2;
        this.bannerAppnext = bannerAppnext;
        this.linearLayout2 = linearLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.constraintLayout = constraintLayout;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.imageView4 = imageView4;
        this.frameLayout5 = frameLayout5;
        this.fab = fab;
        this.itemMovieImage = itemMovieImage;
        this.scrollView = scrollView;
        this.frameLayout6 = frameLayout6;
        this.frameLayout7 = frameLayout7;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.progressBar1 = progressBar1;
        this.movieRatingbar = movieRatingbar;
        this.recyclerView1 = recyclerView1;
        this.linearLayout3 = linearLayout3;
        this.imageView5 = imageView5;
        this.linearLayout4 = linearLayout4;
        this.button2 = button2;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.recyclerView2 = recyclerView2;
        this.textView5 = textView5;
        this.imageView6 = imageView6;
        this.startAppBanner = startAppBanner;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.toolBar = toolBar;
        this.relativeLayout2 = relativeLayout2;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }
}
