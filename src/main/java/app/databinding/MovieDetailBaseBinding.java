/*
 * Collects the views of the detail screen: thirty-four arrive as constructor arguments, and three
 * more are looked up by id in the root inside the constructor. After ViewDataBinding takes the
 * root and local field count, the lookups run, then each argument is copied into the field of the
 * same name. The fields cover playback controls, resume progress, a streaming list, text for
 * title, genre, description and views, and many banner and native-ad containers. The looked-up
 * fields may be null; the others hold whatever the subclass passed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that MovieDetailBinding binds, one field per view of the binding.
public abstract class MovieDetailBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView playButton;
    public final android.widget.FrameLayout vungleBannerContainer;
    public final android.widget.FrameLayout adViewContainer;
    public final com.appodeal.ads.BannerView appodealBannerView;
    public final android.widget.ImageView backButton;
    public final com.appnext.banners.BannerView appnextBanner;
    public final android.widget.LinearLayout facebookBannerContainer;
    public final android.widget.FrameLayout ironSourceBannerContainer;
    public final android.widget.FrameLayout bottomSheet;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView epResumeTitle;
    public final android.widget.ImageView favoriteButton;
    public final android.widget.FrameLayout flAdplaceholder;
    /**
     * coverImage uses the same GridItemImageView type as itemMovieImage in MovieCardBindingBase.
     */
    public final com.solvevia.util.GridItemImageView coverImage;
    public final androidx.core.widget.NestedScrollView itemDetailContainer;
    public final android.widget.FrameLayout maxBannerContainer;
    public final android.widget.FrameLayout nativeAdContainer;
    public final android.widget.TextView genreText;
    public final android.widget.TextView premiumBadge;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout myCoordinatorLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout noStreamingView;
    public final android.widget.ImageView optionsButton;
    public final android.widget.LinearLayout resumeLinear;
    public final android.widget.LinearLayout resumePlayProgress;
    public final android.widget.ProgressBar resumeProgressBar;
    public final androidx.recyclerview.widget.RecyclerView streamingList;
    public final android.widget.ImageView shareIcon;
    public final com.startapp.sdk.ads.banner.Banner startAppBanner;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView timeRemaning;
    public final android.widget.RelativeLayout unityBannerContainer;
    public final android.widget.TextView viewsText;
    /** Views the screen's observers use beyond the generated ones, looked up in the root. */
    public final android.widget.ImageView customBannerImage;
    public final android.widget.LinearLayout adsLayout;
    public final android.widget.ImageView streamButton;

    /**
     * Parameters map one to one, in the same order, to the fields above except the three looked-up
     * fields, which have no parameter; a subclass passing views by position must keep that order,
     * for example backButton is the fifth argument.
     */
    public MovieDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView playButton,
            android.widget.FrameLayout vungleBannerContainer,
            android.widget.FrameLayout adViewContainer,
            com.appodeal.ads.BannerView appodealBannerView,
            android.widget.ImageView backButton,
            com.appnext.banners.BannerView appnextBanner,
            android.widget.LinearLayout facebookBannerContainer,
            android.widget.FrameLayout ironSourceBannerContainer,
            android.widget.FrameLayout bottomSheet,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView epResumeTitle,
            android.widget.ImageView favoriteButton,
            android.widget.FrameLayout flAdplaceholder,
            com.solvevia.util.GridItemImageView coverImage,
            androidx.core.widget.NestedScrollView itemDetailContainer,
            android.widget.FrameLayout maxBannerContainer,
            android.widget.FrameLayout nativeAdContainer,
            android.widget.TextView genreText,
            android.widget.TextView premiumBadge,
            androidx.coordinatorlayout.widget.CoordinatorLayout myCoordinatorLayout,
            android.widget.ProgressBar progressBar,
            android.widget.LinearLayout noStreamingView,
            android.widget.ImageView optionsButton,
            android.widget.LinearLayout resumeLinear,
            android.widget.LinearLayout resumePlayProgress,
            android.widget.ProgressBar resumeProgressBar,
            androidx.recyclerview.widget.RecyclerView streamingList,
            android.widget.ImageView shareIcon,
            com.startapp.sdk.ads.banner.Banner startAppBanner,
            android.widget.TextView titleText,
            android.widget.TextView descriptionText,
            android.widget.TextView timeRemaning,
            android.widget.RelativeLayout unityBannerContainer,
            android.widget.TextView viewsText) {
        // The super call must come first in a Java constructor; ViewDataBinding receives the root
        // here, and the lookups below read _root directly.
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById searches _root and its descendants and returns null when no view carries
        // the id, so customBannerImage, adsLayout and streamButton can be null and need a check
        // before use. The generic result is cast to the field's type, so a view of another class
        // at that id throws ClassCastException here.
        this.customBannerImage = _root.findViewById(com.solvevia.corp.R.id.custom_banner_image);
        this.adsLayout = _root.findViewById(com.solvevia.corp.R.id.adsLayout);
        this.streamButton = _root.findViewById(com.solvevia.corp.R.id.stream_button);
        // From here each argument is stored unchanged; nothing checks for null, so a view the
        // subclass could not map stays null in its field.
        this.playButton = playButton;
        this.vungleBannerContainer = vungleBannerContainer;
        this.adViewContainer = adViewContainer;
        this.appodealBannerView = appodealBannerView;
        this.backButton = backButton;
        this.appnextBanner = appnextBanner;
        this.facebookBannerContainer = facebookBannerContainer;
        this.ironSourceBannerContainer = ironSourceBannerContainer;
        this.bottomSheet = bottomSheet;
        this.rootLayout = rootLayout;
        this.epResumeTitle = epResumeTitle;
        this.favoriteButton = favoriteButton;
        this.flAdplaceholder = flAdplaceholder;
        this.coverImage = coverImage;
        this.itemDetailContainer = itemDetailContainer;
        this.maxBannerContainer = maxBannerContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.genreText = genreText;
        this.premiumBadge = premiumBadge;
        this.myCoordinatorLayout = myCoordinatorLayout;
        this.progressBar = progressBar;
        this.noStreamingView = noStreamingView;
        this.optionsButton = optionsButton;
        this.resumeLinear = resumeLinear;
        this.resumePlayProgress = resumePlayProgress;
        this.resumeProgressBar = resumeProgressBar;
        this.streamingList = streamingList;
        this.shareIcon = shareIcon;
        this.startAppBanner = startAppBanner;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.timeRemaning = timeRemaning;
        // Here the field keeps its parameter's name, whereas in MainActivityBindingBase the
        // matching field is unityBannerViewContainer.
        this.unityBannerContainer = unityBannerContainer;
        this.viewsText = viewsText;
    }
}
