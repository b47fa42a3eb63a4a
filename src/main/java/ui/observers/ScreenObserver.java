/*
 * Routes LiveData emissions to several screens through one Observer type: the kind fixed at
 * construction picks the class the target is cast to and how the emitted value is read. Kinds 0 to
 * 5 update screen components directly: a browser activity, a paged list, a genre spinner, the
 * movie details screen, a favourites list and a player link list. Kind 3 builds the whole details
 * screen from a Media value, including cast loading, ad setup, favourite state and button
 * listeners. Kinds 6 to 11 and every other kind pass the cast target and value to a static method
 * of the target's class, and a target or value of the wrong type fails with ClassCastException.
 */
package ui.observers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bind.LiveDataResultConsumer;
import app.bind.LiveDataValueConsumer;
import app.bind.MovieDetailErrorConsumer;

import app.ads.LinkAdapter;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Download;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.data.model.genres.GenresByID;
import com.solvevia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.solvevia.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;

import ad.listeners.FacebookBannerListener;
import ad.listeners.MovieDetailsAdListener;
import ad.listeners.MovieDetailsBannerListener;
import ad.listeners.MovieDetailsLiveDataObserver;
import ad.listeners.MovieDetailsMaxAdViewListener;
import ad.listeners.MovieDetailsNativeAdListener;
import ad.listeners.MovieDetailsScrollListener;
import ad.listeners.UnityBannerListener;
import ad.listeners.VungleBannerListener;

import app.browse.BrowseClickListener;
import app.browse.SectionSpinnerListener;
import app.browse.TabFragment;
import app.browse.TabSelectListener;

import app.streaming.CastAdapter;

import app.ui.CastObserver;
import app.ui.ClickDispatcher;
import app.ui.ActionClickListener3;
import app.ui.FavoriteActionListener;
import app.ui.MediaActionListener;
import app.ui.PlayerObserver;
import app.ui.browse.FavouriteMoviesFragment;

import utils.AppUtils;
import utils.SpacingItemDecoration;

import handlers.LoginErrorHandler;
import handlers.WatchClickListener;

import repository.ApiClient;

import java.text.ParseException;

import binder.MediaItemBinder;

import disposables.CompositeDisposable;
import reactive.Observable2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import schedulers.IoScheduler;
import functions.Functions;
import observers.ConsumerObserver;
import app.model.SubscriptionState;
import androidx.paging.PagedList;
import tasks.MovieDetailsRunnable;

/**
 * The type Screen observer.
 */
public final class ScreenObserver implements Observer {
    /**
     * Selects the branch in onChanged; it must match the runtime type of target, because each
     * branch casts target without checking.
     */
    public final int kind;
    /**
     * The component each emission is applied to, held strongly for as long as this observer stays
     * registered.
     */
    public final Object target;

    /**
     * Instantiates a new Screen observer.
     *
     * @param target the observing object
     * @param kind   the kind
     */
    public ScreenObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(final Object value) {
        switch (this.kind) {
            case 0: {
                final BrowserActivity activity = (BrowserActivity) this.target;
                // Every page state ends the progress state and rebuilds the options menu; only
                // PAGE_FINISHED also triggers the activity's finished-page handling.
                activity.inProgress = false;
                activity.invalidateOptionsMenu();
                final BrowserViewModel.PageState pageState = (BrowserViewModel.PageState) value;

                if (pageState == BrowserViewModel.PageState.PAGE_FINISHED) {
                    activity.handlePageFinished();
                }
                break;
            }
            case 1: {
                SectionSpinnerListener activity = (SectionSpinnerListener) target;
                PagedList data = (PagedList) value;
                // The paged list is handed to the fragment's adapter, which then shows it in place
                // of whatever list it held before.
                activity.fragment.adapter.submitList(data);
                break;
            }

            case 2: {
                TabFragment activity = (TabFragment) target;
                GenresByID genres = (GenresByID) value;
                // An empty genre list only shows the no-results view and leaves the spinner as it
                // was; a non-empty list hides that view, fills the spinner and attaches a new
                // selection listener on each emission.
                if (!genres.getGenres().isEmpty()) {
                    activity.binding.noResults.setVisibility(View.GONE);
                    activity.binding.genresSpinner.setItem(genres.getGenres());
                    activity.binding.genresSpinner.setOnItemSelectedListener(new TabSelectListener(activity));
                } else {
                    activity.binding.noResults.setVisibility(View.VISIBLE);
                }
                break;
            }

            case 3: {
                final MovieDetailsActivity activity = (MovieDetailsActivity) target;
                final Media movie = (Media) value;
                // The download record is rebuilt from the current movie on each emission, with an
                // empty string as its last field.
                activity.downloadInfo = new Download(movie.getId(), movie.getExternalId(), movie.getPosterPath(), movie.getTitle(), "");
                movie.getExternalId();
                // The loop overwrites genreName on each pass, so it ends holding the last genre's
                // name; an empty genre list leaves the previous value.
                for (Genre genre : movie.getGenres()) {
                    activity.genreName = genre.getName();
                }
                String backdropPath = movie.getBackdropPath();
                // Backdrop and title are set before any network work, so they stay on screen even
                // if a later step throws.
                AppUtils.loadImage(activity, activity.binding.imageBackdrop, backdropPath);
                String movieTitle = movie.getTitle();
                activity.binding.textTitle.setText(movieTitle);
                // A release date that fails to parse is only logged, so the rest of the screen
                // still fills in.
                try {
                    activity.setReleaseDate(movie.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String movieOverview = movie.getOverview();
                activity.binding.textOverview.setText(movieOverview);

                // As with genreName, the genre text ends up showing only the last genre.
                for (Genre genre : movie.getGenres()) {
                    activity.binding.textGenre.setText(genre.getName());
                }

                // Unless keepTask is set, finishAffinity finishes this activity together with the
                // activities below it of the same affinity.
                if (!activity.keepTask) {
                    activity.finishAffinity();
                }

                activity.binding.backButton.setOnClickListener(new BrowseClickListener(activity, 2));
                // Each emission registers another observer with kind 1 on the same movie LiveData,
                // tied to the activity's lifecycle.
                activity.viewModel.movieLiveData.observe(activity, new MovieDetailsLiveDataObserver(activity, 1));


                // Cast is fetched over the network only when the cast source setting equals the
                // exact string tested here and the movie has an external id; with that source but
                // no id neither branch runs and castAdapter keeps its previous value, while any
                // other source uses the cast embedded in the movie.
                if (activity.settings.getSettings().getCastSource() != null && activity.settings.getSettings().getCastSource().equals("IMDB")) {
                    if (movie.getExternalId() != null) {
                        activity.isSimpleList = false;
                        activity.castAdapter = new CastAdapter(activity.settings, activity, false);
                        MovieDetailViewModel viewModel = activity.viewModel;
                        // The external id must be decimal integer text; otherwise parseInt throws
                        // NumberFormatException and onChanged stops at this point.
                        int id = Integer.parseInt(movie.getExternalId());
                        CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                        ApiClient apiClient = viewModel.apiClient;
                        // The request runs on the IO scheduler and delivers on the main thread;
                        // cache() lets later subscribers replay the same response instead of
                        // requesting again.
                        Observable2 cast = apiClient.requestInterface.getMovieCredits(id, apiClient.settingsManager.getSettings().getApiKey())
                                .subscribeOn(IoScheduler.IO)
                                .observeOn(AndroidSchedulers.mainThread()).cache();
                        final LiveDataValueConsumer castConsumer = new LiveDataValueConsumer(viewModel.castLiveData, 4);

                        final MovieDetailErrorConsumer movieLoadError = new MovieDetailErrorConsumer(viewModel, 1);
                        // Successful credits are pushed into castLiveData and failures go to the
                        // view model's error consumer; adding the observer to the view model's
                        // CompositeDisposable lets it be disposed together with the view model's
                        // other subscriptions.
                        ConsumerObserver consumerObserver = new ConsumerObserver<>(castConsumer,
                                movieLoadError, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

                        cast.subscribe(consumerObserver);
                        compositeDisposable.add(consumerObserver);
                        // The adapter is created before the request completes; the fetched cast
                        // reaches the screen later through a CastObserver with kind 4 once
                        // castLiveData emits.
                        activity.viewModel.castLiveData.observe(activity, new CastObserver(activity, 4));
                    }
                } else {
                    // The embedded cast is shown straight away in a horizontal list, so no request
                    // or LiveData round trip is needed.
                    activity.isSimpleList = true;
                    activity.castAdapter = new CastAdapter(activity.settings, activity, true);
                    activity.castAdapter.casts = movie.getCast();
                    activity.castAdapter.notifyDataSetChanged();
                    activity.binding.recyclerViewCast.setAdapter(activity.castAdapter);
                    activity.binding.recyclerViewCast.setHasFixedSize(true);
                    activity.binding.recyclerViewCast.setNestedScrollingEnabled(false);
                    activity.binding.recyclerViewCast.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    activity.binding.recyclerViewCast.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity, 0), true));
                }

                float rating = movie.getVoteAverage();
                // The vote average is halved onto a five-star bar while the text keeps the raw
                // value: 7.6 gives 3.8 stars and the text "7.6".
                float ratingInStars = rating / 2;
                activity.binding.ratingBar.setRating(ratingInStars);
                activity.binding.textRating.setText(String.valueOf(rating));

                String views = movie.getViews();
                // Views arrive as text and are parsed before formatting, for example "1500"
                // reaches formatCount as 1500 and is appended after the views label; null or
                // non-numeric text throws NumberFormatException here.
                activity.binding.textViews.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));

                activity.loadExtras(movie.getId());

                activity.binding.playButton.setOnClickListener(new MediaItemBinder(activity, movie, 5));

                // A premium user value of 1 hides the three ad containers and skips every ad step
                // below; any other value initialises the ad libraries and shows each banner only
                // when its own settings checks pass.
                if (activity.authManager.getUserInfo().getPremium() == 1) {
                    activity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.adsLayout.setVisibility(View.GONE);
                } else {
                    // The main ad SDK is initialised from the app id, key and option settings
                    // before any banner below is requested.
                    AppUtils.initAds(activity, activity.settings.getSettings().getAdAppId(), activity.settings.getSettings().getAdAppKey(), activity.settings.getSettings().getAdOption());

                    if (activity.settings.getSettings().getBannerUnitId() != null && activity.settings.getSettings().getBannerType() == 20) {
                        AppUtils.loadBannerAd(activity, activity.binding.bannerContainer, activity.settings.getSettings().getBannerUnitId());
                    }

                    // When this banner is off its container is set to GONE, so it takes no layout
                    // space.
                    if (activity.settings.getSettings().getFacebookBanner() == 1) {
                        final FacebookBannerListener bannerAdListener = new FacebookBannerListener(activity);
                        AdView adView = new AdView(activity, activity.settings.getSettings().getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                        activity.binding.facebookBannerContainer.addView(adView);
                        AdView.AdViewLoadConfig loadAdConfig =
                                adView.buildLoadAdConfig().withAdListener(bannerAdListener).build();
                        adView.loadAd(loadAdConfig);
                    } else {
                        activity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    }

                    //appodeal publisher
                    if (activity.settings.getSettings().getAppodealBanner() == 11) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity, Appodeal.BANNER_VIEW);
                    }

                    AppUtils.initAppodeal(activity, activity.settings.getSettings().getAppodealKey());

                    if (activity.settings.getSettings().getAdSpace() == 1) {
                        activity.binding.adSpace.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.adSpace.setVisibility(View.GONE);
                    }

                    if (activity.settings.getSettings().getStartAppAd() == 1) {
                        StartAppAd.showAd(activity);
                    }

                    AppUtils.initAdProvider(activity, activity.settings.getSettings().getAdProviderId(), activity.settings.getSettings().getAdProviderKey());

                    if (activity.settings.getSettings().getUnityBanner() == 10) {
                        BannerView bottomBanner = new BannerView(activity, "baner", new UnityBannerSize(320, 50));
                        bottomBanner.setListener(new UnityBannerListener(activity));
                        activity.binding.unityBannerContainer.addView(bottomBanner);
                        bottomBanner.load();
                    }

                    //adMob publisher
                    if (activity.settings.getSettings().getAdmobNative() == 20) {
                        // The native ad loader gets default video options and its own ad listener
                        // before a plain request is issued.
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settings.getSettings().getAdmobNativeId());

                        builder.forNativeAd(new com.applovin.exoplayer2.e.b.c_2(activity, 8));

                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .build();

                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        builder.withNativeAdOptions(adOptions);

                        AdLoader adLoader = builder.withAdListener(new MovieDetailsAdListener(activity))
                                .build();

                        adLoader.loadAd(new AdRequest.Builder().build());
                    }

                    //ironSource banner
                    if (activity.settings.getSettings().getIronsourceBanner() == 1) {
                        // The banner is stored on the activity and inserted at index 0 of its
                        // container, filling the container's width.
                        activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        activity.binding.ironSourceBannerContainer.addView(activity.ironSourceBanner, 0, lp);

                        activity.ironSourceBanner.setBannerListener(new MovieDetailsBannerListener(activity));
                        IronSource.loadBanner(activity.ironSourceBanner, activity.settings.getSettings().getIronsourcePlacement());
                    }

                    // The ad service, banner network and reward network are each initialised from
                    // their own id and key settings, whatever the banner flags hold.
                    AppUtils.initAdService(activity.settings.getSettings().getAdServiceId(), activity.settings.getSettings().getAdServiceKey());

                    //appnext
                    if (activity.settings.getSettings().getAppnextBanner() == 11) {
                        BaseBannerView bannerView1 = new com.appnext.banners.BannerView(activity);
                        bannerView1.setPlacementId(activity.settings.getSettings().getAppnextPlacementId());
                        bannerView1.setBannerSize(BannerSize.BANNER);
                        activity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }

                    AppUtils.setupBannerNetwork(activity.settings.getSettings().getBannerNetworkId(),
                            activity.settings.getSettings().getBannerNetworkKey(), activity.settings, activity);

                    //vungle
                    if (activity.settings.getSettings().getVungleBanner() == 11) {
                        final BannerAdConfig adConfig = new BannerAdConfig();
                        adConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // The banner is fetched and added only if the library reports that it can
                        // play an ad for this placement and size.
                        if (Banners.canPlayAd(activity.settings.getSettings().getVunglePlacementId(), adConfig.getAdSize())) {
                            activity.vungleBanner = Banners.getBanner(activity.settings.getSettings().getVunglePlacementId(), adConfig, new VungleBannerListener(activity));

                            // Add this view to the parent layout
                            activity.binding.vungleBannerContainer.addView(activity.vungleBanner);
                        }
                    }
                    AppUtils.initRewardNetwork(activity.settings.getSettings().getRewardNetworkId(), activity.settings.getSettings().getRewardNetworkKey(), activity.settings);

                    // The outer null check keeps isEmpty from running on null, and a missing
                    // interstitialAd skips the call; readiness is passed along rather than checked
                    // here.
                    if (activity.settings.getSettings().getInterstitialUnitId() != null) {
                        if (!activity.settings.getSettings().getInterstitialUnitId().isEmpty() && activity.interstitialAd != null) {
                            AppUtils.showInterstitialAd(activity.settings.getSettings().getInterstitialType(), activity.settings.getSettings().getInterstitialInterval(),
                                    activity.interstitialAd.isReady(), activity.interstitialAd);
                        }
                    }

                    //applovin banner
                    if (activity.settings.getSettings().getApplovinBanner() == 11) {
                        // The view is built from the configured id, added to its container and
                        // loaded, and the listener and revenue listener are attached after loadAd.
                        activity.maxAdView = new MaxAdView(activity.settings.getSettings().getApplovinBannerId(), activity);
                        activity.binding.maxAdViewContainer.addView(activity.maxAdView);
                        activity.maxAdView.loadAd();
                        activity.maxAdView.setListener(new MovieDetailsMaxAdViewListener(activity));
                        activity.maxAdView.setRevenueListener(com.applovin.exoplayer2.d0_2.j);
                    }
                    // Both the flag and a non-null native id are needed before the loader is
                    // created.
                    if (activity.settings.getSettings().getApplovinNative() == 11 &&
                            activity.settings.getSettings().getApplovinNativeId() != null) {
                        activity.maxNativeAdLoader = new MaxNativeAdLoader(activity.settings.getSettings().getApplovinNativeId(), activity);
                        activity.maxNativeAdLoader.setNativeAdListener(new MovieDetailsNativeAdListener(activity));
                        activity.maxNativeAdLoader.loadAd();
                    }
                }

                // The badge follows the movie's own premium field rather than the user's, so it is
                // set for premium and free users alike.
                if (movie.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.premiumBadge.setVisibility(View.GONE);
                }

                MovieDetailsScrollListener scrollListener = new MovieDetailsScrollListener(activity, movie);
                // A new scroll listener bound to this movie is added on each emission.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

                AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBar);

                //disable downloads
                if (activity.settings.getSettings().getEnableDownload() == 0) {
                    activity.binding.downloadButton.setImageResource(R.drawable.ic_notavailable);
                }

                activity.binding.downloadButton.setOnClickListener(new ActionClickListener3(activity, movie, 9));

                activity.binding.shareButton.setOnClickListener(new FavoriteActionListener(activity, movie, 6));

                activity.binding.reportButton.setOnClickListener(new app.ui.adapters.ClickHandler(activity, movie, 5));

                activity.binding.favoriteButton.setOnClickListener(new MediaActionListener(activity, movie, 5));

                activity.binding.trailerButton.setOnClickListener(new app.ui.ClickHandler(activity, movie, 4));

                // Favourite state is fetched from the server only when online favourites are
                // enabled and the session has an access token, with the result flowing through
                // favoriteLiveData; otherwise the local check uses the movie id, which must parse
                // as an integer.
                if (activity.settings.getSettings().getFavoriteOnline() == 1 && activity.session.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = movie.getId();
                    CompositeDisposable compositeDisposable = loginViewModel.compositeDisposable;
                    Observable2 favorite = loginViewModel.authRepository.requestInterface.checkFavorite(id)
                            .subscribeOn(IoScheduler.IO)
                            .observeOn(AndroidSchedulers.mainThread()).cache();
                    final LiveDataResultConsumer favoriteConsumer = new LiveDataResultConsumer(loginViewModel.favoriteLiveData, 2);
                    final LoginErrorHandler errorHandler = new LoginErrorHandler(loginViewModel, 8);
                    ConsumerObserver consumerObserver = new ConsumerObserver<>(favoriteConsumer,
                            errorHandler, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
                    favorite.subscribe(consumerObserver);
                    compositeDisposable.add(consumerObserver);
                    // Errors from the check go to the login view model's handler, and this
                    // observer is tied to the activity's lifecycle.
                    activity.loginViewModel.favoriteLiveData.observe(activity, new PlayerObserver(activity, 3));

                } else {
                    if (activity.apiClient.isFavorite(Integer.parseInt(movie.getId()))) {
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                }

                // The resume button appears only when a stored resume entry exists for this
                // numeric movie id.
                if (activity.apiClient.resumeDao.hasResume(Integer.parseInt(movie.getId()))) {
                    activity.binding.resumeButton.setVisibility(View.VISIBLE);
                    activity.binding.resumeButton.setOnClickListener(new WatchClickListener(activity, 4));
                } else {
                    activity.binding.resumeButton.setVisibility(View.GONE);
                }

                activity.binding.commentsButton.setOnClickListener(new ClickDispatcher(activity, movie, 6));
                // isLoaded is set first; the runnable is then posted to the main looper 200 ms
                // later, and only while the binding exists.
                activity.isLoaded = true;
                if (activity.binding != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new MovieDetailsRunnable(activity, 2), 200);
                }
                break;
            }

            case 4: {
                FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) target;
                SubscriptionState listState = (SubscriptionState) value;
                // The list from the subscription state replaces the adapter's items, and the
                // adapter is attached again with its empty view registered.
                fragment.movieAdapter.movies = listState.getItems();
                fragment.movieAdapter.context = fragment.requireActivity();
                fragment.movieAdapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.movieAdapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                break;
            }

            case 5: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                Media video = (Media) value;
                player.binding.recyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.recyclerView.setHasFixedSize(true);
                // The new LinkAdapter is stored in analyticsHelper, and that field is then used as
                // the recycler view's adapter, so both refer to the one instance that lists the
                // movie's videos with the player's listener.
                LinkAdapter linkAdapter = new LinkAdapter();
                player.analyticsHelper = linkAdapter;
                linkAdapter.items = video.getVideos();
                linkAdapter.helper = player.settings;
                linkAdapter.context = player;
                linkAdapter.notifyDataSetChanged();
                linkAdapter.listener = player.playerListener;
                player.binding.recyclerView.setAdapter(player.analyticsHelper);
                break;
            }

            // Kinds 6 to 11 only cast the target and value to the types for their kind and pass
            // both to a static method of the target's class.
            case 6:
                PaymentSession.b((PaymentSession) target, (PaymentSessionViewModel.FetchCustomerResult) value);
                break;

            case 7:
                GooglePayPaymentMethodLauncherActivity.q((GooglePayPaymentMethodLauncherActivity) target,
                        (GooglePayPaymentMethodLauncher.Result) value);
                break;

            case 8:
                PaymentOptionsActivity.A((PaymentOptionsActivity) target, (PaymentOptionResult) value);
                break;

            case 9:
                PaymentSheetActivity.B((PaymentSheetActivity) target, (PaymentSelection) value);
                break;

            case 10:
                PaymentSheetAddPaymentMethodFragment.p((PaymentSheetAddPaymentMethodFragment) target, (PaymentSelection) value);
                break;

            case 11:
                CardDataCollectionFragment.m((CardDataCollectionFragment) target, (Boolean) value);
                break;

            // Every kind outside 0 to 11 lands here, so the target must then be a
            // ChallengeActivity and the value a ChallengeAction.
            default:
                ChallengeActivity.q((ChallengeActivity) target, (ChallengeAction) value);
                break;
        }
    }
}
