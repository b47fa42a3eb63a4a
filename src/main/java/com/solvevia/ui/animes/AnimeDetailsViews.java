/*
 * Holds each view of the anime details layout as a final field, looked up once from the given
 * root, so the activity and its observers reach views without repeated lookups. A view the layout
 * lacks leaves its field null. The three banner fields are typed to the Appodeal, StartApp and
 * Appnext banner classes. favoriteIcon and favoriteButton get no lookup of their own and both
 * point at coverImage.
 */
package com.solvevia.ui.animes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvevia.corp.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * The views of activity_anime_details, found once by id under the names the screen's observers use.
 */
public class AnimeDetailsViews {
    /**
     * root must be the inflated activity_anime_details tree, because every lookup in the
     * constructor searches under it.
     */
    public final View root;
    public final LinearLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * The activity shows this in onCreate, and checkAllDataLoaded hides it once the episodes are
     * in.
     */
    public final ProgressBar animeProgress;
    /**
     * The activity keeps this invisible until checkAllDataLoaded makes it visible.
     */
    public final NestedScrollView scrollContainer;
    public final ImageView thumbnailImage;
    public final TextView durationText;
    public final TextView yearText;
    public final RatingBar ratingBar;
    public final TextView infoText;
    public final TextView footerText;
    public final TextView genreText;
    public final TextView ratingText;
    public final LinearLayout resumeLayout;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;
    public final LinearLayout actionsRow;
    public final ImageView posterImage;
    public final ImageView coverImage;
    public final ImageView shareIcon;
    public final ImageView actionButton;
    public final FloatingActionButton fab;
    public final SmartMaterialSpinner sourceSpinner;
    /**
     * The activity gives this list a horizontal LinearLayoutManager and turns nested scrolling
     * off.
     */
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView seasonList;
    public final RecyclerView relatedRecyclerView;
    public final TextView noRelatedText;
    public final FrameLayout adContainer;
    public final FrameLayout nativeAdContainer;
    public final LinearLayout infoLayout;
    public final FrameLayout bottomFrame;
    public final FrameLayout castFrame;
    public final FrameLayout leftFrame;
    public final FrameLayout overlayLayout;
    public final FrameLayout topFrame;
    public final FrameLayout tabFrame;
    /**
     * These banner fields are assigned from generic findViewById results, so a layout element of
     * another class fails with a ClassCastException in the constructor.
     */
    public final com.appodeal.ads.BannerView appodealBanner;
    public final Banner startAppBanner;
    public final com.appnext.banners.BannerView appnextBanner;
    /** The same view as coverImage. */
    public final ImageView favoriteIcon;
    /** The same view as coverImage. */
    public final ImageView favoriteButton;

    /**
     * All lookups happen here, once, so each field keeps the same view for the object's lifetime.
     */
    public AnimeDetailsViews(View root) {
        this.root = root;
        rootLayout = root.findViewById(R.id.rootLayout);
        appBarLayout = root.findViewById(R.id.appBarLayout);
        toolbar = root.findViewById(R.id.toolbar);
        titleText = root.findViewById(R.id.titleText);
        animeProgress = root.findViewById(R.id.animeProgress);
        scrollContainer = root.findViewById(R.id.scrollContainer);
        thumbnailImage = root.findViewById(R.id.thumbnailImage);
        durationText = root.findViewById(R.id.durationText);
        yearText = root.findViewById(R.id.yearText);
        ratingBar = root.findViewById(R.id.ratingBar);
        infoText = root.findViewById(R.id.infoText);
        footerText = root.findViewById(R.id.footerText);
        genreText = root.findViewById(R.id.genreText);
        ratingText = root.findViewById(R.id.ratingText);
        resumeLayout = root.findViewById(R.id.resumeLayout);
        resumeProgressBar = root.findViewById(R.id.resumeProgressBar);
        timeRemaining = root.findViewById(R.id.timeRemaining);
        actionsRow = root.findViewById(R.id.actionsRow);
        posterImage = root.findViewById(R.id.posterImage);
        coverImage = root.findViewById(R.id.coverImage);
        shareIcon = root.findViewById(R.id.shareIcon);
        actionButton = root.findViewById(R.id.actionButton);
        fab = root.findViewById(R.id.fab);
        sourceSpinner = root.findViewById(R.id.sourceSpinner);
        recyclerViewEpisodes = root.findViewById(R.id.recyclerViewEpisodes);
        seasonList = root.findViewById(R.id.seasonList);
        relatedRecyclerView = root.findViewById(R.id.relatedRecyclerView);
        noRelatedText = root.findViewById(R.id.noRelatedText);
        adContainer = root.findViewById(R.id.adContainer);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
        infoLayout = root.findViewById(R.id.infoLayout);
        bottomFrame = root.findViewById(R.id.bottomFrame);
        castFrame = root.findViewById(R.id.castFrame);
        leftFrame = root.findViewById(R.id.leftFrame);
        overlayLayout = root.findViewById(R.id.overlayLayout);
        topFrame = root.findViewById(R.id.topFrame);
        tabFrame = root.findViewById(R.id.tabFrame);
        appodealBanner = root.findViewById(R.id.appodealBanner);
        startAppBanner = root.findViewById(R.id.startAppBanner);
        appnextBanner = root.findViewById(R.id.appnextBanner);
        // Setting an image or listener through favoriteIcon or favoriteButton changes the same
        // ImageView as coverImage.
        favoriteIcon = coverImage;
        favoriteButton = coverImage;
    }
}
