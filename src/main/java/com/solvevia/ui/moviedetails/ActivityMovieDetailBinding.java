/*
 * Holds the views of activity_movie_detail, each looked up once in the constructor from the root
 * that inflate() creates. All fields are final and set in one pass, so callers read views directly
 * without further lookups. Several fields point at the same view object as another field, so a
 * change made through one name shows under the other. findViewById returns null for an id absent
 * from the layout, and such a field stays null.
 */
package com.solvevia.ui.moviedetails;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.banners.BannerView;
import com.solvevia.corp.R;

/**
 * Views of activity_movie_detail, found once by id. Some views go by two names (the callers use
 * both): castRecyclerView = recyclerViewCast, unityBannerViewContainer = unityBannerContainer,
 * adViewContainer = adContainer.
 */
public final class ActivityMovieDetailBinding {
    /**
     * Inflated with no parent, so the layout's own layout_* attributes on the root take effect
     * only once a container adds it, for example through setContentView(getRoot()).
     */
    public final View root;
    public final NestedScrollView scrollView;
    public final View appBar;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final ImageView backButton;
    public final ImageView mediaRouteButton;
    public final View anchorView;
    public final ImageView imageBackdrop;
    public final TextView premiumBadge;
    public final TextView textTitle;
    public final TextView textReleaseDate;
    public final TextView textGenre;
    public final RatingBar ratingBar;
    public final TextView textRating;
    public final TextView textViews;
    public final TextView textOverview;
    public final Button playButton;
    public final Button resumeButton;
    public final ImageView favoriteButton;
    public final ImageView watchlistButton;
    public final ImageView downloadButton;
    public final ImageView trailerButton;
    public final ImageView shareButton;
    public final ImageView reportButton;
    public final ImageView commentsButton;
    public final LinearLayout adsLayout;
    public final FrameLayout bannerContainer;
    public final FrameLayout facebookBannerContainer;
    public final FrameLayout unityBannerContainer;
    public final FrameLayout unityBannerViewContainer;
    public final FrameLayout ironSourceBannerContainer;
    /**
     * findViewById casts to the field's type, so the view under appnextBanner in the layout must
     * be a BannerView.
     */
    public final BannerView appnextBanner;
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout maxAdViewContainer;
    public final FrameLayout maxNativeAds;
    public final FrameLayout adContainer;
    public final FrameLayout adViewContainer;
    public final View adSpace;
    public final RecyclerView recyclerViewCast;
    public final RecyclerView castRecyclerView;
    public final RecyclerView relatedRecyclerView;
    public final TextView noRelatedText;

    /**
     * Private: instances come only from inflate(), which supplies the root this lookup pass
     * expects.
     */
    private ActivityMovieDetailBinding(View root) {
        this.root = root;
        scrollView = root.findViewById(R.id.scrollView);
        appBar = root.findViewById(R.id.appBar);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbarTitle);
        backButton = root.findViewById(R.id.backButton);
        mediaRouteButton = root.findViewById(R.id.mediaRouteButton);
        anchorView = root.findViewById(R.id.anchorView);
        imageBackdrop = root.findViewById(R.id.imageBackdrop);
        premiumBadge = root.findViewById(R.id.premiumBadge);
        textTitle = root.findViewById(R.id.textTitle);
        textReleaseDate = root.findViewById(R.id.textReleaseDate);
        textGenre = root.findViewById(R.id.textGenre);
        ratingBar = root.findViewById(R.id.ratingBar);
        textRating = root.findViewById(R.id.textRating);
        textViews = root.findViewById(R.id.textViews);
        textOverview = root.findViewById(R.id.textOverview);
        playButton = root.findViewById(R.id.playButton);
        resumeButton = root.findViewById(R.id.resumeButton);
        favoriteButton = root.findViewById(R.id.favoriteButton);
        // One list button: the favorite and the watchlist are the same store here.
        watchlistButton = favoriteButton;
        downloadButton = root.findViewById(R.id.downloadButton);
        trailerButton = root.findViewById(R.id.trailerButton);
        shareButton = root.findViewById(R.id.shareButton);
        reportButton = root.findViewById(R.id.reportButton);
        commentsButton = root.findViewById(R.id.commentsButton);
        adsLayout = root.findViewById(R.id.adsLayout);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        facebookBannerContainer = root.findViewById(R.id.facebookBannerContainer);
        unityBannerContainer = root.findViewById(R.id.unityBannerContainer);
        // The same container under a second name; a banner added through either field lands in one
        // view.
        unityBannerViewContainer = unityBannerContainer;
        ironSourceBannerContainer = root.findViewById(R.id.ironSourceBannerContainer);
        appnextBanner = root.findViewById(R.id.appnextBanner);
        vungleBannerContainer = root.findViewById(R.id.vungleBannerContainer);
        maxAdViewContainer = root.findViewById(R.id.maxAdViewContainer);
        maxNativeAds = root.findViewById(R.id.maxNativeAds);
        adContainer = root.findViewById(R.id.adContainer);
        // adViewContainer is the same FrameLayout as adContainer, so clearing or hiding one
        // affects the other.
        adViewContainer = adContainer;
        adSpace = root.findViewById(R.id.adSpace);
        recyclerViewCast = root.findViewById(R.id.recyclerViewCast);
        // The same RecyclerView as recyclerViewCast; setting an adapter through either name
        // replaces the one set through the other.
        castRecyclerView = recyclerViewCast;
        relatedRecyclerView = root.findViewById(R.id.relatedRecyclerView);
        noRelatedText = root.findViewById(R.id.noRelatedText);
    }

    public static ActivityMovieDetailBinding inflate(LayoutInflater inflater) {
        // Each call inflates a new view tree and looks up all ids again, so one binding belongs to
        // one screen.
        return new ActivityMovieDetailBinding(inflater.inflate(R.layout.activity_movie_detail, null, false));
    }

    public View getRoot() {
        return root;
    }
}
