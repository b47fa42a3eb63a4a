/*
 * Holds typed references to the views of one inflated layout for the data binding framework. A
 * concrete subclass resolves the views and hands them to the single constructor, which stores each
 * one in a public final field, so callers reach views without findViewById. The class has no
 * binding logic of its own: observation and rebinding come from ViewDataBinding, sized by the
 * local field count passed through.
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
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.solvevia.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Abstract, so instances come only from a subclass that supplies the resolved views. The fields
 * are final, so each one keeps the view it received for the whole life of the binding.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
    public final Button actionButton;

    public final FrameLayout bannerFrame;

    public final AppBarLayout appBar;

    /**
     * Three banner views from different ad SDKs are kept side by side: this one, appnextBanner and
     * startAppBanner. bannerFrame is held separately as a plain container.
     */
    public final BannerView appodealBanner;

    public final ImageView previewImage;

    /**
     * Written with its full package name because the simple name BannerView already refers to the
     * imported Appodeal class, and these are two distinct types.
     */
    public final com.appnext.banners.BannerView appnextBanner;

    public final LinearLayout infoLayout;

    public final FrameLayout contentFrame;

    public final ConstraintLayout detailsLayout;

    public final ImageView iconImage;

    public final FrameLayout progressFrame;

    public final FloatingActionButton addFab;

    public final GridItemImageView thumbnailImage;

    public final LinearLayout nameLayout;

    public final FrameLayout pathFrame;

    public final FrameLayout pieceFrame;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public final SmartMaterialSpinner categorySpinner;

    public final ProgressBar loadingBar;

    public final AppCompatRatingBar ratingBar;

    public final RecyclerView itemsRecycler;

    public final LinearLayout footerLayout;

    public final RecyclerView tagsRecycler;

    public final ImageView closeImage;

    public final LinearLayout actionsLayout;

    public final TextView countText;

    public final ProgressBar spinnerBar;

    public final RecyclerView gridRecycler;

    public final FrameLayout headerFrame;

    public final NestedScrollView scrollView;

    public final TextView hintText;

    public final TextView dateText;

    public final TextView footerText;

    public final TextView timeText;

    public final ImageView avatarImage;

    public final TextView versionText;

    public final Banner startAppBanner;

    public final TextView errorText;

    public final Toolbar toolbar;

    public final LinearLayout bottomLayout;

    public final RelativeLayout rootLayout;

    /**
     * The parameters arrive in a different order from the field declarations, so a subclass must
     * match this signature position by position. Swapping two views of the same type, such as the
     * many TextView or FrameLayout arguments, still compiles but wires the wrong view to the
     * field. _localFieldCount goes to ViewDataBinding and sets how many observable slots the
     * binding can register.
     */
    public ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, LinearLayout linearLayout, FrameLayout bannerFrame, FrameLayout headerFrame, AppBarLayout appBar, BannerView appodealBanner, ImageView previewImage, com.appnext.banners.BannerView appnextBanner, LinearLayout infoLayout, FrameLayout contentFrame, ConstraintLayout detailsLayout, TextView textView, ImageView iconImage, FrameLayout progressFrame, FloatingActionButton addFab, GridItemImageView thumbnailImage, LinearLayout nameLayout, FrameLayout pathFrame, FrameLayout pieceFrame, TextView titleText, TextView subtitleText, TextView statusText, SmartMaterialSpinner categorySpinner, ProgressBar loadingBar, AppCompatRatingBar ratingBar, RecyclerView itemsRecycler, RecyclerView tagsRecycler, LinearLayout footerLayout, ImageView closeImage, LinearLayout actionsLayout, TextView countText, ProgressBar spinnerBar, RecyclerView gridRecycler, NestedScrollView scrollView, CoordinatorLayout coordinatorLayout, TextView hintText, TextView dateText, TextView timeText, ImageView avatarImage, Banner startAppBanner, TextView errorText, Toolbar toolbar, LinearLayout bottomLayout, RelativeLayout rootLayout, TextView footerText, TextView versionText) {
        // The superclass must be initialised first; it records the root view and the binding
        // component before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain reference copies: each field receives the argument of the same name,
        // with no null check, so a missing view shows up only when a caller dereferences the
        // field.
        this.actionButton = actionButton;
        this.bannerFrame = bannerFrame;
        this.headerFrame = headerFrame;
        this.appBar = appBar;
        this.appodealBanner = appodealBanner;
        this.previewImage = previewImage;
        this.appnextBanner = appnextBanner;
        this.infoLayout = infoLayout;
        this.contentFrame = contentFrame;
        this.detailsLayout = detailsLayout;
        this.iconImage = iconImage;
        this.progressFrame = progressFrame;
        this.addFab = addFab;
        this.thumbnailImage = thumbnailImage;
        this.nameLayout = nameLayout;
        this.pathFrame = pathFrame;
        this.pieceFrame = pieceFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.categorySpinner = categorySpinner;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.itemsRecycler = itemsRecycler;
        this.tagsRecycler = tagsRecycler;
        this.footerLayout = footerLayout;
        this.closeImage = closeImage;
        this.actionsLayout = actionsLayout;
        this.countText = countText;
        this.spinnerBar = spinnerBar;
        this.gridRecycler = gridRecycler;
        this.scrollView = scrollView;
        this.hintText = hintText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.startAppBanner = startAppBanner;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
        this.versionText = versionText;
    }
}
