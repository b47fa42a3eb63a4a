/*
 * Abstract data-binding base for the movie detail layout, holding one public final reference per
 * view that its constructor sets once. Besides the poster, title, overview, cast list and progress
 * views, it carries several banner containers. Two of them are typed by ad SDK classes, so this
 * class compiles only with those libraries present.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that MovieDetailBinding3 binds, one field per view of the binding.
public abstract class BaseMovieDetailBinding extends ViewDataBinding {
    public final android.widget.TextView actorType;
    public final android.widget.FrameLayout adViewContainer;
    /**
     * Typed as Appodeal's BannerView, unlike the plain layout containers used for the other
     * banners.
     */
    public final com.appodeal.ads.BannerView appodealBannerView;
    public final android.widget.LinearLayout bannerContainer;
    public final android.widget.FrameLayout bannerContainerIron;
    public final android.widget.TextView birthday;
    public final android.widget.FrameLayout bottomSheet;
    /**
     * Declared between bottomSheet and epResumeTitle, so the constructor expects the root layout
     * in that position, not first.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView epResumeTitle;
    /**
     * facebook, instagram and twitter are ImageViews; only the views are held here, with no links
     * or handlers.
     */
    public final android.widget.ImageView facebook;
    public final android.widget.TextView filmographieTotal;
    public final android.widget.ImageView imageMoviePoster;
    public final android.widget.ImageView instagram;
    public final androidx.core.widget.NestedScrollView itemDetailContainer;
    public final android.widget.TextView moviePremuim;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout myCoordinatorLayout;
    /**
     * The only progress indicator held here; its visibility is left to the subclass or callers.
     */
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCastMovieDetail;
    public final android.widget.LinearLayout resumeLinear;
    /**
     * A StartApp Banner view, the second SDK type in this binding.
     */
    public final com.startapp.sdk.ads.banner.Banner startAppBanner;
    public final android.widget.TextView textMovieTitle;
    public final android.widget.TextView textOverviewLabel;
    public final android.widget.TextView timeRemaning;
    public final android.widget.ImageView twitter;
    public final android.widget.RelativeLayout unityBannerViewContainer;
    public final android.widget.TextView viewMovieViews;

    /**
     * Takes 26 views after the three base arguments, in field order. The TextViews, ImageViews and
     * FrameLayouts repeat, so a swapped argument of the same type compiles and only shows as a
     * wrong view at run time.
     */
    public BaseMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView actorType,
            android.widget.FrameLayout adViewContainer,
            com.appodeal.ads.BannerView appodealBannerView,
            android.widget.LinearLayout bannerContainer,
            android.widget.FrameLayout bannerContainerIron,
            android.widget.TextView birthday,
            android.widget.FrameLayout bottomSheet,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView epResumeTitle,
            android.widget.ImageView facebook,
            android.widget.TextView filmographieTotal,
            android.widget.ImageView imageMoviePoster,
            android.widget.ImageView instagram,
            androidx.core.widget.NestedScrollView itemDetailContainer,
            android.widget.TextView moviePremuim,
            androidx.coordinatorlayout.widget.CoordinatorLayout myCoordinatorLayout,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recyclerViewCastMovieDetail,
            android.widget.LinearLayout resumeLinear,
            com.startapp.sdk.ads.banner.Banner startAppBanner,
            android.widget.TextView textMovieTitle,
            android.widget.TextView textOverviewLabel,
            android.widget.TextView timeRemaning,
            android.widget.ImageView twitter,
            android.widget.RelativeLayout unityBannerViewContainer,
            android.widget.TextView viewMovieViews) {
        // The super call must come first; it hands the component, root and local field count to
        // ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain stores with no null checks; a view missing from the inflated layout leaves its
        // field null.
        this.actorType = actorType;
        this.adViewContainer = adViewContainer;
        this.appodealBannerView = appodealBannerView;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.birthday = birthday;
        this.bottomSheet = bottomSheet;
        this.rootLayout = rootLayout;
        this.epResumeTitle = epResumeTitle;
        this.facebook = facebook;
        this.filmographieTotal = filmographieTotal;
        this.imageMoviePoster = imageMoviePoster;
        this.instagram = instagram;
        this.itemDetailContainer = itemDetailContainer;
        this.moviePremuim = moviePremuim;
        this.myCoordinatorLayout = myCoordinatorLayout;
        this.progressBar = progressBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.resumeLinear = resumeLinear;
        this.startAppBanner = startAppBanner;
        this.textMovieTitle = textMovieTitle;
        this.textOverviewLabel = textOverviewLabel;
        this.timeRemaning = timeRemaning;
        this.twitter = twitter;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.viewMovieViews = viewMovieViews;
    }
}
