/*
 * Routes LiveData updates to one of several screens, with the constructor's kind deciding both how
 * the stored target is cast and how the emitted value is read. Kinds 0 to 2 pass a paged list into
 * a paging adapter. Kinds 3 and 4 fill a favourites list adapter. Kind 5 reacts to a payment
 * result, and kind 6 forwards ad-placement data to a series screen. Kind 7 builds a whole
 * streaming detail screen: it starts a stats request, sets up every enabled ad network and the
 * favourite state, and then reveals the content. Kind 8, kind 9 and every other value hand the
 * value straight to static Stripe SDK methods.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Stream;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.payment.Payment;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.stripe.android.model.Address;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import app.actions.PaymentClickListener;
import app.bind.ResultPostConsumer;
import app.bind.ResumePostConsumer;
import app.browse.ChannelViewModelTarget;
import app.browse.SectionSpinnerListener;
import androidx.paging.PagedList;
import ads.AdPlacement;
import app.network.ApiResult;
import app.streaming2.AdMobListener;
import app.streaming2.AppodealBannerListener;
import app.streaming2.FacebookAdListener;
import app.streaming2.IronSourceBannerListener;
import app.streaming2.MaxBannerListener;
import app.streaming2.MaxNativeListener;
import app.streaming2.StreamingAdsListener;
import app.streaming2.UnityBannerListener;
import app.streaming2.VungleBannerListener;
import app.ui.browse.FavouriteMoviesFragment;
import app.ui.browse.FavouritesFragment;
import app.ui.browse.MovieListAdapter;
import app.ui.browse.SeriesAdapter;
import utils.AppUtils;
import app.util.ErrorDialogs;

import java.util.List;

/**
 * Observer shared by several screens; {@code kind} selects what is done with the target.
 */
public final class SwitchingObserver implements Observer {
    /**
     * Picks the branch in onChanged. The branches cast target and the emitted value without
     * checks, so a kind paired with the wrong target type fails with ClassCastException on the
     * first emission rather than at construction. Values 0 to 9 have their own cases, and any
     * other value, negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Held for the observer's whole life and never reassigned; its expected runtime type is fixed
     * by kind, for example a Payment for kind 5.
     */
    public final Object target;

    /**
     * Only stores both arguments, so a mismatched pair goes undetected until onChanged runs.
     */
    public SwitchingObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The emitted value's type also depends on kind: a PagedList for 0 to 2, a List for 3 and 4,
     * an ApiResult for 5, an AdPlacement for 6, a Media for 7, and Stripe types otherwise.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // Kinds 0 to 2 differ only in which holder leads to the adapter; submitList lets
                // the paging adapter diff the new list against the current one.
                SourceSpinnerListener listener = (SourceSpinnerListener) this.target;
                listener.activity.episodesAdapter.submitList((PagedList) obj);
                break;
            case 1:
                ChannelViewModelTarget viewModelTarget = (ChannelViewModelTarget) this.target;
                viewModelTarget.fragment.adapter.submitList((PagedList) obj);
                break;
            case 2:
                SectionSpinnerListener spinnerListener = (SectionSpinnerListener) this.target;
                spinnerListener.fragment.adapter.submitList((PagedList) obj);
                break;
            case 3:
                // Replaces the adapter's items wholesale and refreshes every row; the fragment
                // itself becomes the refresh listener, so adapter callbacks reach it.
                FavouritesFragment fragment = (FavouritesFragment) this.target;
                List list = (List) obj;
                MovieListAdapter movieAdapter = fragment.adapter;
                FragmentActivity fragmentActivity = fragment.requireActivity();
                movieAdapter.items = list;
                movieAdapter.context = fragmentActivity;
                movieAdapter.refreshListener = fragment;
                movieAdapter.notifyDataSetChanged();
                // The adapter and the empty view are attached again on every emission, so the
                // empty view tracks the latest list even when it is empty.
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                break;
            case 4:
                // Mirrors kind 3 for series, but sets no refresh listener on the adapter.
                FavouriteMoviesFragment fragment1 = (FavouriteMoviesFragment) this.target;
                List facts1 = (List) obj;
                SeriesAdapter seriesAdapter = fragment1.seriesAdapter;
                FragmentActivity requireActivity = fragment1.requireActivity();
                seriesAdapter.series = facts1;
                seriesAdapter.context = requireActivity;
                seriesAdapter.notifyDataSetChanged();
                fragment1.binding.recyclerView.setAdapter(fragment1.seriesAdapter);
                fragment1.binding.recyclerView.setEmptyView(fragment1.binding.emptyView);
                break;
            case 5:
                Payment payment = (Payment) this.target;
                ApiResult apiResult = (ApiResult) obj;
                // Any status other than SUCCESS takes the else branch. That branch shows the form
                // again and an error dialog, so the user can retry.
                if (apiResult.status == ApiResult.ResultStatus.SUCCESS) {
                    payment.formContainer.setVisibility(View.GONE);
                    payment.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back press and outside taps cannot dismiss the dialog, which leaves the
                    // start-watching button as the way to act on it.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    // Copies the dialog window's current attributes so that only width and height
                    // change when they are applied.
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentClickListener(payment, 3));
                    dialog.show();
                    // Applied after show so the wrap-content size takes effect on the window that
                    // is actually displayed.
                    dialog.getWindow().setAttributes(lp);
                } else {
                    payment.formContainer.setVisibility(View.VISIBLE);
                    payment.loader.setVisibility(View.GONE);
                    ErrorDialogs.show(payment);
                }
                break;
            case 6:
                SerieDetailsActivity activity1 = (SerieDetailsActivity) this.target;
                AdPlacement stats5 = (AdPlacement) obj;
                // Only unwraps the placement's data and passes it with the activity's config and
                // view model to the activity's handler.
                activity1.resultHandler.handle(stats5.getData(), activity1, activity1.config, activity1.viewModel);
                break;
            case 7:
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                Media streaming = (Media) obj;
                // The media id fills both the first and second Stream fields, and the last field
                // is an empty string.
                activity.stream = new Stream(streaming.getId(), streaming.getId(), streaming.getImageUrl(), streaming.getName(), streaming.getLink(), "");
                AppUtils.loadCoverImage(activity, activity.binding.coverImage, streaming.getImageUrl());
                String name = streaming.getName();
                String channelId = streaming.getId();
                activity.binding.titleText.setText(name);
                activity.binding.optionsButton.setOnClickListener(new AdDialogClickListener(activity, name, channelId, 3));
                String info = streaming.getDescription();
                activity.binding.descriptionText.setText(info);
                // Each genre overwrites the text and the subtitle field, so the last genre wins;
                // an empty genre list leaves both unchanged.
                for (Genre subtitle : streaming.getGenres()) {
                    activity.binding.genreText.setText(subtitle.getName());
                    activity.subtitle = subtitle.getName();
                }
                // If the activity's adsLoaded flag is false, finishAffinity closes this activity
                // and those below it in the task. The rest of the branch still runs.
                if (!activity.adsLoaded) {
                    activity.finishAffinity();
                }
                activity.binding.backButton.setOnClickListener(new ActionClickListener(activity, 8));
                // The id must be a decimal integer, or parseInt throws NumberFormatException and
                // the rest of this branch is skipped.
                int stream = Integer.parseInt(streaming.getId());
                StreamingDetailViewModel viewModel = activity.detailViewModel;
                // The request runs on the IO scheduler and delivers on the main thread. cache()
                // replays a single upstream result to every subscriber.
                reactive.Observable2 statusRequest = viewModel.repository.api.getDetailStats(stream, viewModel.prefs.get().token).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).cache();
                // A successful result is posted to statsLiveData. The second argument handles
                // errors, and completion and subscription do nothing.
                observers.ConsumerObserver statusObserver = new observers.ConsumerObserver<>(new ResultPostConsumer(viewModel.statsLiveData, 5), new com.applovin.exoplayer2.a.m0_2(viewModel, 11), functions.Functions.EMPTY_ACTION, functions.Functions.EMPTY_CONSUMER);
                statusRequest.subscribe(statusObserver);
                // Registering the subscription with the view model's disposables ties its lifetime
                // to that container.
                viewModel.disposables.add(statusObserver);
                // Registered with the activity as lifecycle owner, so stats updates stop once the
                // activity is destroyed.
                activity.detailViewModel.statsLiveData.observe(activity, new ObserverDispatcher(activity, 9));
                String releaseDate = streaming.getViews();
                // The views value is also parsed as an integer before formatting, so non-numeric
                // text throws NumberFormatException here.
                activity.binding.viewsText.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.parseInt(releaseDate)));
                if (!activity.adsLoaded) {
                    activity.finishAffinity();
                }
                // A premium user gets the banner views hidden and skips every ad SDK call below.
                if (activity.statusChecker.get().getPremium() == 1) {
                    activity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    activity.binding.customBannerImage.setVisibility(View.GONE);
                    activity.binding.adsLayout.setVisibility(View.GONE);
                } else {
                    // The custom banner loads only when an image URL exists and its flag is
                    // exactly 1.
                    if (activity.appConfig.get().getCustomBannerImage() != null && activity.appConfig.get().getCustomBanner() == 1) {
                        AppUtils.loadCustomBanner(activity, activity.binding.customBannerImage, activity.appConfig.get().getCustomBannerImage());
                    }
                    if (activity.appConfig.get().getFacebookBanner() == 1) {
                        FacebookAdListener adsListener = new FacebookAdListener(activity);
                        // The Facebook banner is created with the configured id at 50dp height,
                        // added to its container and then loaded with the listener attached.
                        activity.facebookAdView = new AdView(activity, activity.appConfig.get().getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                        activity.binding.facebookBannerContainer.addView(activity.facebookAdView);
                        activity.facebookAdView.loadAd(activity.facebookAdView.buildLoadAdConfig().withAdListener(adsListener).build());
                    } else {
                        activity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    }
                    if (activity.appConfig.get().getAppodealBanner() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.setBannerCallbacks(new AppodealBannerListener(activity));
                        Appodeal.show(activity, 64);
                    }
                    if (activity.appConfig.get().getAppodealInterstitial() == 1) {
                        Appodeal.show(activity, 3);
                    }
                    if (activity.appConfig.get().getStartAppBanner() == 1) {
                        activity.binding.startAppBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.startAppBanner.setVisibility(View.GONE);
                    }
                    if (activity.appConfig.get().getStartAppInterstitial() == 1) {
                        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setActivitiesBetweenAds(3));
                    }
                    // Unity setup runs for every non-premium user, whether or not the Unity banner
                    // flag is set.
                    AppUtils.setupUnityAds(activity, activity.appConfig.get().getUnityGameId(), activity.appConfig.get().getUnityInterstitialId());
                    if (activity.appConfig.get().getUnityBanner() == 1) {
                        // The size is given as 320 by 50 and must match the container layout.
                        activity.unityBannerView = new BannerView(activity, activity.appConfig.get().getUnityBannerId(), new UnityBannerSize(320, 50));
                        activity.unityBannerView.setListener(new UnityBannerListener(activity));
                        activity.binding.unityBannerContainer.addView(activity.unityBannerView);
                        activity.unityBannerView.load();
                    }
                    if (activity.appConfig.get().getAdMobNative() == 1) {
                        // The native ad loader uses default video options; StreamingAdsListener
                        // receives each loaded native ad, and AdMobListener receives load events.
                        AdLoader.Builder builder5 = new AdLoader.Builder(activity, activity.appConfig.get().getAdMobNativeId());
                        builder5.forNativeAd(new StreamingAdsListener(activity));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        builder5.withNativeAdOptions(adOptions);
                        AdLoader adLoader = builder5.withAdListener(new AdMobListener(activity)).build();
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                    if (activity.appConfig.get().getIronSourceBanner() == 1) {
                        activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Inserted at index 0 so the banner sits first in its container, at full
                        // width and wrapped height.
                        activity.binding.ironSourceBannerContainer.addView(activity.ironSourceBanner, 0, params);
                        activity.ironSourceBanner.setBannerListener(new IronSourceBannerListener(activity));
                        IronSource.loadBanner(activity.ironSourceBanner, activity.appConfig.get().getIronSourceBannerId());
                    }
                    // IronSource app and interstitial setup runs regardless of the IronSource
                    // banner flag.
                    AppUtils.setupIronSourceAds(activity.appConfig.get().getIronSourceAppKey(), activity.appConfig.get().getIronSourceInterstitialId());
                    if (activity.appConfig.get().getAppnextPlacementId() != null) {
                        BaseBannerView bannerAppnext = new com.appnext.banners.BannerView(activity);
                        bannerAppnext.setPlacementId(activity.appConfig.get().getAppnextPlacementId());
                        bannerAppnext.setBannerSize(BannerSize.BANNER);
                        activity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    // Runs for every non-premium user; the interstitial flag and id are passed in
                    // for AppUtils to act on.
                    AppUtils.setupAppnextAds(activity.appConfig.get().getAppnextInterstitial(), activity.appConfig.get().getAppnextInterstitialId(), activity.appConfig, activity);
                    if (activity.appConfig.get().getVungleBanner() == 1) {
                        BannerAdConfig config = new BannerAdConfig();
                        config.setAdSize(AdConfig.AdSize.BANNER);
                        // The banner is only created and added when the SDK reports that an ad can
                        // play for this id and size; otherwise the container stays empty.
                        if (Banners.canPlayAd(activity.appConfig.get().getVungleBannerId(), config.getAdSize())) {
                            VungleBanner vungleBanner = Banners.getBanner(activity.appConfig.get().getVungleBannerId(), config, new VungleBannerListener(activity));
                            activity.binding.vungleBannerContainer.addView(vungleBanner);
                        }
                    }
                    AppUtils.setupVungleAds(activity.appConfig.get().getVungleAppId(), activity.appConfig.get().getVungleInterstitialId(), activity.appConfig);
                    // The interstitial is considered only when its id is non-null and non-empty
                    // and an ad object already exists, which avoids calling isReady on null.
                    if (activity.appConfig.get().getMaxInterstitialId() != null && !activity.appConfig.get().getMaxInterstitialId().isEmpty() && (activity.maxInterstitialAd != null)) {
                        AppUtils.showMaxInterstitial(activity.appConfig.get().getMaxInterstitial(), activity.appConfig.get().getMaxInterstitialShow(), activity.maxInterstitialAd.isReady(), activity.maxInterstitialAd);
                    }
                    if (activity.appConfig.get().getMaxBanner() == 1) {
                        activity.maxBannerView = new MaxAdView(activity.appConfig.get().getMaxBannerId(), activity);
                        activity.binding.maxBannerContainer.addView(activity.maxBannerView);
                        // loadAd is called before the listeners are set, so a result delivered
                        // before setListener would not reach MaxBannerListener.
                        activity.maxBannerView.loadAd();
                        activity.maxBannerView.setListener(new MaxBannerListener(activity));
                        activity.maxBannerView.setRevenueListener(com.applovin.exoplayer2.b0_2.n);
                    }
                    // Unlike the interstitial check above, this one only requires the native id to
                    // be non-null; an empty id still creates a loader.
                    if (activity.appConfig.get().getMaxNativeId() != null) {
                        activity.nativeAdLoader = new MaxNativeAdLoader(activity.appConfig.get().getMaxNativeId(), activity);
                        activity.nativeAdLoader.setNativeAdListener(new MaxNativeListener(activity));
                        activity.nativeAdLoader.loadAd();
                    }
                }
                // This follows the media's own premium flag, separate from the user's premium
                // status checked above.
                if (streaming.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.premiumBadge.setVisibility(View.GONE);
                }
                activity.binding.playButton.setOnClickListener(new ClickDispatcher(activity, streaming, 14));
                activity.binding.favoriteButton.setOnClickListener(new ActionClickListener2(activity, streaming, 15));
                // Favourite state comes from the server only when online favourites are enabled
                // and an access token exists; otherwise it is read from the local favorites
                // collection.
                if (activity.appConfig.get().getOnlineFavorites() == 1 && activity.adManager.get().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    // Same threading and caching pattern as the stats request; the result goes to
                    // watchlistStatus, and ScreenObserver updates the screen from it.
                    reactive.Observable2 watchlistRequest = loginViewModel.repository.service.checkWatchlist(streaming.getId()).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).cache();
                    observers.ConsumerObserver watchlistObserver = new observers.ConsumerObserver<>(new ResumePostConsumer(loginViewModel.watchlistStatus, 1), new com.applovin.exoplayer2.a.e0_2(loginViewModel, 12), functions.Functions.EMPTY_ACTION, functions.Functions.EMPTY_CONSUMER);
                    watchlistRequest.subscribe(watchlistObserver);
                    loginViewModel.disposables.add(watchlistObserver);
                    activity.loginViewModel.watchlistStatus.observe(activity, new ScreenObserver(activity, 13));
                } else {
                    // Parsed again because the local collection holds integer ids; a non-numeric
                    // id throws here too.
                    int addedStatus = Integer.parseInt(streaming.getId());
                    if (activity.dataHelper.favorites.contains(addedStatus)) {
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                }
                activity.binding.streamButton.setOnClickListener(new AnimeClickListener(activity, streaming, 10));
                // The loading state ends only after all the setup above: the progress bar hides
                // and the detail container and stream button appear.
                activity.adShown = true;
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.itemDetailContainer.setVisibility(View.VISIBLE);
                activity.binding.streamButton.setVisibility(View.VISIBLE);
                break;
            case 8:
                // Kinds 8, 9 and the default only cast and forward to static SDK methods, passing
                // the target first and the emitted value second.
                PaymentSheetActivity.z((wj.l_2) this.target, (PaymentSheetViewState) obj);
                break;
            case 9:
                CardDataCollectionFragment.n((CardDataCollectionFragment) this.target, (Address) obj);
                break;
            default:
                PaymentAuthWebViewActivity.q((PaymentAuthWebViewActivity) this.target, (Boolean) obj);
                break;
        }
    }
}
