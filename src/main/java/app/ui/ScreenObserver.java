/*
 * Routes LiveData updates to one of several screens, chosen by an integer fixed at construction.
 * The constructor stores a target object and a type code, and onChanged casts both the target and
 * the incoming value to the types that branch expects, so the pair must match or a
 * ClassCastException follows. Branch 0 fills an anime details screen and may start resume, cast
 * and watchlist requests, whose results return through view-model LiveData watched by further
 * observers; it also sets up ads unless the user is premium. Other branches update lists,
 * spinners, login state or favorite icons, and the last few hand the value to library methods.
 */
package app.ui;

import android.view.View;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.data.model.genres.GenresByID;
import com.solvevia.data.model.networks.Network;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.casts.CastDetailsActivity;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.AnimeViewModel;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import app.bind.GenresPostConsumer;
import app.bind.MediaGenrePostConsumer;
import app.bind.ResumePostConsumer;
import app.browse.GenreAdapter2;
import app.browse.GenreSpinnerListener;
import app.browse.GenresFragment;
import app.browse.ItemsFragment;
import app.browse.MoviesFragment;
import app.browse.MoviesSpinnerListener;
import app.browse.NetworksFragment;
import app.data.AdHandler;
import repository.ApiClient;
import app.databinding.MovieDetailsBinding2;
import genres.GenresErrorHandler;
import handlers.FilterClickListener;
import logging.Logger;
import app.model.account.LoginResponse;
import app.model.SubscriptionState;
import credits.CastMember;
import ads.AdPlacement;
import androidx.paging.PagedList;
import seasons.EpisodeGroup;
import app.model.WatchlistResponse;
import app.network.ApiResult;
import app.player.callbacks.SeasonSelectedListener;
import reactive.Observable2;
import app.rx.android.SchedulerProvider;
import disposables.CompositeDisposable;
import consumers.ErrorConsumer;
import functions.Functions;
import observers.ConsumerObserver;
import schedulers.IoScheduler;
import app.streaming.CastAdapter;
import app.ui.browse.MediaAdsHandler;
import app.ui.browse.MediaListAdapter;
import app.ui.browse.MediaListFragment;
import app.ui.browse.MediaPageFragment;
import utils.AppUtils;
import app.util.ErrorDialogs;
import utils.SpacingItemDecoration;
import player.dialog.SearchFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import app.playback.dialog.MediaAdController;

public final class ScreenObserver implements Observer {
    /**
     * Selects the branch in onChanged. Codes 0 through 16 have their own branch, and every other
     * value, negatives included, takes the default branch, which expects a ChallengeFragment
     * target and a String value.
     */
    public final int type;
    /**
     * Held as Object and cast inside each branch to the class that branch expects, for example an
     * AnimeDetailsActivity for type 0 and a PrimaryButton for type 15.
     */
    public final Object target;

    public ScreenObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Routes a LiveData update to the screen selected by type.
    @Override
    public final void onChanged(Object obj) {
        // Every branch ends in return, so no case falls through into the next. Observers
        // registered with observe get their values on the main thread, which the view updates
        // below rely on.
        switch (this.type) {
            case 0:
                // Type 0 needs a Media whose id and views are numeric strings. Both go through
                // Integer.parseInt, so a null or non-numeric value throws NumberFormatException
                // partway through, leaving the screen only half set up.
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                Media media = (Media) obj;
                int i = AnimeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(animeDetailsActivity);
                // The media id is passed for both id arguments, together with the poster path and
                // name.
                animeDetailsActivity.animes = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                String posterPath = media.getPosterPath();
                AppUtils.loadImage(animeDetailsActivity, animeDetailsActivity.binding.thumbnailImage, posterPath);
                String name = media.getName();
                animeDetailsActivity.binding.titleText.setText(name);
                // Seasons are counted before the "Especiales" groups are removed, so the count
                // includes them. For example, three seasons with one named Especiales show
                // "Temporadas: 3", but the spinner lists two. The removal edits the list held by
                // media itself.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    animeDetailsActivity.binding.durationText.setText("Temporadas: " + media.getSeasons().size());
                    Iterator<EpisodeGroup> it = media.getSeasons().iterator();
                    while (it.hasNext()) {
                        // equals is called on the season name, so a season whose name is null
                        // throws NullPointerException here.
                        if (it.next().getName().equals("Especiales")) {
                            it.remove();
                        }
                    }
                    animeDetailsActivity.binding.sourceSpinner.setItem(media.getSeasons());
                    // Selection 0 picks the first season left after the removal. The listener gets
                    // the same activity and media.
                    animeDetailsActivity.binding.sourceSpinner.setSelection(0);
                    animeDetailsActivity.binding.sourceSpinner.setOnItemSelectedListener(new SourceSpinnerListener(animeDetailsActivity, media));
                }
                String releaseDate = media.getFirstAirDate();
                TextView textView = animeDetailsActivity.binding.yearText;
                int mode = AppUtils.MODE;
                // The condition is true only for a non-null, non-blank date. A null or blank date
                // clears the year text instead.
                if ((releaseDate == null || releaseDate.trim().isEmpty()) ? false : Boolean.TRUE.booleanValue()) {
                    // A yyyy-MM-dd date is reparsed and shown as its year, e.g. "2019-04-12" shows
                    // "2019". A ParseException is only logged, so the year text keeps whatever it
                    // held before.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    try {
                        textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(releaseDate)));
                    } catch (ParseException e) {
                        Object[] args = {Arrays.toString(e.getStackTrace())};
                        Logger.tree.error("%s", args);
                    }
                } else {
                    textView.setText("");
                }
                String overview = media.getOverview();
                animeDetailsActivity.binding.ratingText.setText(overview);
                // The raw average is shown as text and halved for the rating bar. For example, 8.4
                // shows "8.4" and sets 4.2 on the bar.
                float voteAverage = media.getVoteAverage();
                animeDetailsActivity.binding.infoText.setText(String.valueOf(voteAverage));
                animeDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                // Each genre overwrites both the text and genreName, so after the loop they hold
                // the last genre's name. An empty list leaves them unchanged, and a null list
                // throws.
                for (Genre genre : media.getGenres()) {
                    animeDetailsActivity.binding.genreText.setText(genre.getName());
                    animeDetailsActivity.genreName = genre.getName();
                }
                animeDetailsActivity.binding.posterImage.setOnClickListener(new ActionClickListener(animeDetailsActivity, 0));
                String views = media.getViews();
                // The parsed view count is formatted by AppUtils and appended to the localized
                // views label.
                animeDetailsActivity.binding.footerText.setText(animeDetailsActivity.getString(R.string.views) + AppUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));
                int parseInt = Integer.parseInt(media.getId());
                AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                CompositeDisposable compositeDisposable = animeViewModel.compositeDisposable;
                ApiClient apiClient = animeViewModel.mediaRepository;
                String accessToken = animeViewModel.tokenManager.getToken().token;
                // The resume request subscribes on the IO scheduler and delivers on the main
                // thread. Its result reaches the screen indirectly: the success consumer is built
                // around resumeLiveData, which the activity observes two steps below.
                Observable2 observable = apiClient.apiService.getResume(parseInt, accessToken).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).cache();
                MutableLiveData<AdPlacement> mutableLiveData = animeViewModel.resumeLiveData;
                Objects.requireNonNull(mutableLiveData);
                ResumePostConsumer resumePostConsumer = new ResumePostConsumer(mutableLiveData, 0);
                com.applovin.exoplayer2.a.e0_2 eventHandler = new com.applovin.exoplayer2.a.e0_2(animeViewModel, 11);
                ErrorConsumer errorConsumer = Functions.EMPTY_ACTION;
                ConsumerObserver consumerObserver = new ConsumerObserver(resumePostConsumer, eventHandler, errorConsumer, Functions.EMPTY_CONSUMER);
                observable.subscribe(consumerObserver);
                // Adding the subscriber to the view model's CompositeDisposable lets it be
                // disposed together with that view model's other subscriptions.
                compositeDisposable.add(consumerObserver);
                // Registering the observer after subscribing does not lose a fast response,
                // because LiveData hands its latest value to an observer that becomes active.
                animeDetailsActivity.animeViewModel.resumeLiveData.observe(animeDetailsActivity, new ObserverDispatcher2(animeDetailsActivity, 0));
                // getCastProvider() must be non-null for equals. When it is exactly "IMDB", cast
                // comes from a request keyed by the external id, and with no external id, no cast
                // adapter is created here. Any other provider uses the cast list carried in media.
                if (animeDetailsActivity.settingsManager.getSettings().getCastProvider().equals("IMDB")) {
                    if (media.getExternalId() != null) {
                        // internalCast is set to false and the adapter is built with false, the
                        // reverse of the branch below that uses the embedded cast.
                        animeDetailsActivity.internalCast = false;
                        animeDetailsActivity.castAdapter = new CastAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, false);
                        AnimeViewModel animeViewModel2 = animeDetailsActivity.animeViewModel;
                        // The external id is parsed like the media id, so a non-numeric external
                        // id throws NumberFormatException.
                        int parseInt2 = Integer.parseInt(media.getExternalId());
                        CompositeDisposable compositeDisposable2 = animeViewModel2.compositeDisposable;
                        AdHandler adHandler = animeViewModel2.adHandler;
                        // The API key comes from settings. The request follows the same
                        // IO-then-main-thread pattern, and its results go through castLiveData to
                        // the MediaAdController observer registered below.
                        Observable2 observable2 = adHandler.apiService.getCast(parseInt2, adHandler.settingsManager.getSettings().getApiKey()).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).cache();
                        MutableLiveData<CastMember> mutableLiveData2 = animeViewModel2.castLiveData;
                        Objects.requireNonNull(mutableLiveData2);
                        GenresPostConsumer genresPostConsumer = new GenresPostConsumer(mutableLiveData2, 0);
                        GenresErrorHandler genresErrorHandler = new GenresErrorHandler(animeViewModel2, 6);
                        ConsumerObserver consumerObserver2 = new ConsumerObserver(genresPostConsumer, genresErrorHandler, errorConsumer, Functions.EMPTY_CONSUMER);
                        observable2.subscribe(consumerObserver2);
                        compositeDisposable2.add(consumerObserver2);
                        animeDetailsActivity.animeViewModel.castLiveData.observe(animeDetailsActivity, new MediaAdController(animeDetailsActivity, 0));
                    }
                } else {
                    animeDetailsActivity.internalCast = true;
                    // The adapter gets the media's own cast list directly and is notified before
                    // it is attached, so no request is needed for this path.
                    CastAdapter castAdapter = new CastAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, true);
                    animeDetailsActivity.castAdapter = castAdapter;
                    castAdapter.casts = media.getCast();
                    castAdapter.notifyDataSetChanged();
                    animeDetailsActivity.binding.seasonList.setAdapter(animeDetailsActivity.castAdapter);
                    animeDetailsActivity.binding.seasonList.setHasFixedSize(true);
                    animeDetailsActivity.binding.seasonList.setNestedScrollingEnabled(false);
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the cast scrolls
                    // sideways. Nested scrolling is off so that it does not take over the outer
                    // scroll container.
                    animeDetailsActivity.binding.seasonList.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                    animeDetailsActivity.binding.seasonList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0), true));
                }
                animeDetailsActivity.binding.fab.setOnClickListener(new MultiActionClickListener(animeDetailsActivity, media, 0));
                // finishAffinity finishes this activity and the ones below it in the task.
                // onChanged still runs to the end, so the rest of the screen is set up anyway.
                if (!animeDetailsActivity.verified) {
                    animeDetailsActivity.finishAffinity();
                }
                // getPremium() must be non-null. Any value other than 1 loads ads; a value of 1
                // instead hides the ad and info containers.
                if (animeDetailsActivity.authManager.getUser().getPremium().intValue() != 1) {
                    // The banner loads into bottomFrame only when a unit id exists and the banner
                    // type is 20. Each ad flag below checks its own value, such as 0, 1, 11 or 20,
                    // so a flag is on only for that exact number.
                    if (animeDetailsActivity.settingsManager.getSettings().getBannerUnitId() != null && animeDetailsActivity.settingsManager.getSettings().getBannerType() == 20) {
                        AppUtils.loadBanner(animeDetailsActivity, animeDetailsActivity.binding.bottomFrame, animeDetailsActivity.settingsManager.getSettings().getBannerUnitId());
                    }
                    animeDetailsActivity.loadAds();
                    if (animeDetailsActivity.settingsManager.getSettings().getAppodealBanner() == 0) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(animeDetailsActivity, 64);
                    }
                    AppUtils.initAppodeal(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getAppodealKey());
                    if (animeDetailsActivity.settingsManager.getSettings().getStartappBanner() == 1) {
                        // Only a setting of exactly 1 shows the StartApp banner.
                        animeDetailsActivity.binding.startAppBanner.setVisibility(View.VISIBLE);
                    } else {
                        animeDetailsActivity.binding.startAppBanner.setVisibility(View.GONE);
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(animeDetailsActivity);
                    }
                    AppUtils.initUnityAds(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getUnityGameId(), animeDetailsActivity.settingsManager.getSettings().getUnityPlacement());
                    // The banner is sized 320 by 50 and added to overlayLayout, and its listener
                    // is attached before load() is called.
                    if (animeDetailsActivity.settingsManager.getSettings().getUnityBanner() == 11) {
                        BannerView bannerView = new BannerView(animeDetailsActivity, "baner", new UnityBannerSize(320, 50));
                        animeDetailsActivity.unityBanner = bannerView;
                        bannerView.setListener(new EasyplexPlayListener(animeDetailsActivity));
                        animeDetailsActivity.binding.overlayLayout.addView(animeDetailsActivity.unityBanner);
                        animeDetailsActivity.unityBanner.load();
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getNativeAdType() == 20) {
                        // The native ad unit comes from settings. The loader gets an
                        // AnimeAdListener and default video options, and loads with an empty
                        // AdRequest.
                        AdLoader.Builder builder = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getNativeAdUnitId());
                        builder.forNativeAd(new com.applovin.exoplayer2.i.n_2(animeDetailsActivity, 1));
                        VideoOptions build = new VideoOptions.Builder().build();
                        NativeAdOptions.Builder builder2 = new NativeAdOptions.Builder();
                        builder2.setVideoOptions(build);
                        builder.withNativeAdOptions(builder2.build());
                        builder.withAdListener(new AnimeAdListener(animeDetailsActivity)).build().loadAd(new AdRequest.Builder().build());
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getIronsourceBanner() == 1) {
                        animeDetailsActivity.ironSourceBanner = IronSource.createBanner(animeDetailsActivity, ISBannerSize.BANNER);
                        // Index 0 places the banner first in leftFrame. The layout parameters -1
                        // and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        animeDetailsActivity.binding.leftFrame.addView(animeDetailsActivity.ironSourceBanner, 0, new FrameLayout.LayoutParams(-1, -2));
                        animeDetailsActivity.ironSourceBanner.setBannerListener(new AnimeBannerListener(animeDetailsActivity));
                        IronSource.loadBanner(animeDetailsActivity.ironSourceBanner, animeDetailsActivity.settingsManager.getSettings().getIronsourceBannerPlacement());
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getIronsourceInterstitial() == 1) {
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new InterstitialListener(animeDetailsActivity));
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        BaseBannerView bannerView2 = new com.appnext.banners.BannerView(animeDetailsActivity);
                        bannerView2.setPlacementId(animeDetailsActivity.settingsManager.getSettings().getAppnextPlacementId());
                        bannerView2.setBannerSize(BannerSize.BANNER);
                        animeDetailsActivity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    AppUtils.setupInterstitial(animeDetailsActivity.settingsManager.getSettings().getInterstitialProvider(), animeDetailsActivity.settingsManager.getSettings().getInterstitialUnitId(), animeDetailsActivity.settingsManager, animeDetailsActivity);
                    BannerAdConfig bannerAdConfig = new BannerAdConfig();
                    bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                    // The banner is created and added to topFrame only when Banners.canPlayAd
                    // reports the configured placement ready for the BANNER size.
                    if (Banners.canPlayAd(animeDetailsActivity.settingsManager.getSettings().getVungleBannerPlacement(), bannerAdConfig.getAdSize())) {
                        VungleBanner banner = Banners.getBanner(animeDetailsActivity.settingsManager.getSettings().getVungleBannerPlacement(), bannerAdConfig, new VungleBannerListener(animeDetailsActivity));
                        animeDetailsActivity.binding.topFrame.addView(banner);
                    }
                    AppUtils.initVungle(animeDetailsActivity.settingsManager.getSettings().getVungleAppId(), animeDetailsActivity.settingsManager.getSettings().getVunglePlacement(), animeDetailsActivity.settingsManager);
                    // Skipped when the unit id is null or empty or no interstitialAd exists.
                    // Otherwise the mode, option and current isReady state go to AppUtils, which
                    // decides whether to show the ad.
                    if (!(animeDetailsActivity.settingsManager.getSettings().getMaxInterstitialUnitId() == null || animeDetailsActivity.settingsManager.getSettings().getMaxInterstitialUnitId().isEmpty() || animeDetailsActivity.interstitialAd == null)) {
                        AppUtils.showMaxInterstitial(animeDetailsActivity.settingsManager.getSettings().getMaxInterstitialMode(), animeDetailsActivity.settingsManager.getSettings().getMaxInterstitialOption(), animeDetailsActivity.interstitialAd.isReady(), animeDetailsActivity.interstitialAd);
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getMaxBanner() == 11) {
                        // The view is added to tabFrame and then loaded. Its listener and revenue
                        // listener are set right after loadAd.
                        MaxAdView maxAdView = new MaxAdView(animeDetailsActivity.settingsManager.getSettings().getMaxBannerUnitId(), animeDetailsActivity);
                        animeDetailsActivity.maxAdView = maxAdView;
                        animeDetailsActivity.binding.tabFrame.addView(maxAdView);
                        animeDetailsActivity.maxAdView.loadAd();
                        animeDetailsActivity.maxAdView.setListener(new MaxBannerListener(animeDetailsActivity));
                        animeDetailsActivity.maxAdView.setRevenueListener(com.applovin.exoplayer2.c0_2.j);
                    }
                    // The native loader is created only when the flag is 11 and a unit id is
                    // present. It keeps its listener on the activity's maxNativeAdLoader field.
                    if (animeDetailsActivity.settingsManager.getSettings().getMaxNative() == 11 && animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId() != null) {
                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId(), animeDetailsActivity);
                        animeDetailsActivity.maxNativeAdLoader = maxNativeAdLoader;
                        maxNativeAdLoader.setNativeAdListener(new AnimeNativeAdListener(animeDetailsActivity));
                        animeDetailsActivity.maxNativeAdLoader.loadAd();
                    }
                } else {
                    // The premium path makes no ad SDK calls and only hides the four containers
                    // that ads would use.
                    animeDetailsActivity.binding.infoLayout.setVisibility(View.GONE);
                    animeDetailsActivity.binding.bottomFrame.setVisibility(View.GONE);
                    animeDetailsActivity.binding.appodealBanner.setVisibility(View.GONE);
                    animeDetailsActivity.binding.castFrame.setVisibility(View.GONE);
                }
                animeDetailsActivity.binding.shareIcon.setOnClickListener(new ActionClickListener3(animeDetailsActivity, media, 0));
                // The local favorite lookup is used unless the online-favorite setting is 1 and
                // the user has an access token. For example, a setting of 1 with a null access
                // token still reads the local repository.
                if (animeDetailsActivity.settingsManager.getSettings().getFavoriteOnline() != 1 || animeDetailsActivity.tokenManager.getToken().getAccessToken() == null) {
                    if (animeDetailsActivity.mediaRepository.isFavorite(Integer.parseInt(media.getId()))) {
                        animeDetailsActivity.binding.coverImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        animeDetailsActivity.binding.coverImage.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    String id = media.getId();
                    CompositeDisposable compositeDisposable3 = loginViewModel.compositeDisposable;
                    // The watchlist status request for this media id posts through watchlistData.
                    // ObserverDispatcher then receives it on the activity.
                    Observable2 observable3 = loginViewModel.authRepository.apiService.getWatchlistStatus(id).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).cache();
                    MutableLiveData<WatchlistResponse> mutableLiveData3 = loginViewModel.watchlistData;
                    Objects.requireNonNull(mutableLiveData3);
                    MediaGenrePostConsumer mediaGenrePostConsumer = new MediaGenrePostConsumer(mutableLiveData3, 0);
                    com.appodeal.ads.services.crash_hunter.internal.b_2 failureHandler = new com.appodeal.ads.services.crash_hunter.internal.b_2(loginViewModel, 8);
                    ConsumerObserver consumerObserver3 = new ConsumerObserver(mediaGenrePostConsumer, failureHandler, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
                    observable3.subscribe(consumerObserver3);
                    compositeDisposable3.add(consumerObserver3);
                    animeDetailsActivity.loginViewModel.watchlistData.observe(animeDetailsActivity, new ObserverDispatcher(animeDetailsActivity, 0));
                }
                // History is looked up by the parsed id and the type "anime". The observer also
                // gets the media for this screen.
                animeDetailsActivity.mediaRepository.historyDao.findHistory(Integer.parseInt(media.getId()), "anime").observe(animeDetailsActivity, new ObserverAdapter(animeDetailsActivity, media, 0));
                animeDetailsActivity.binding.scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(animeDetailsActivity, media, 0));
                com.solvevia.ui.animes.AnimeDetailsViews movieDetailsBinding2 = animeDetailsActivity.binding;
                // The toolbar is set up from the binding's toolbar and app bar together.
                AppUtils.setupToolbar(animeDetailsActivity, movieDetailsBinding2.toolbar, movieDetailsBinding2.appBarLayout);
                animeDetailsActivity.binding.favoriteIcon.setOnClickListener(new MediaActionListener(animeDetailsActivity, media, 0));
                animeDetailsActivity.binding.actionButton.setOnClickListener(new ClickHandler(animeDetailsActivity, media, 0));
                animeDetailsActivity.binding.coverImage.setOnClickListener(new GenreClickListener(animeDetailsActivity, media, 0));
                return;
            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                String str = (String) obj;
                // The value is wrapped in parentheses, e.g. "Actor" becomes "(Actor)". A null
                // value becomes "(null)" through string concatenation.
                castDetailsActivity.binding.subtitleText.setText("(" + str + ")");
                return;
            case 2:
                MoviesFragment moviesFragment = (MoviesFragment) this.target;
                GenresByID genresByID = (GenresByID) obj;
                int i3 = MoviesFragment.DEFAULT_INDEX;
                Objects.requireNonNull(moviesFragment);
                // A null genre list throws. A non-empty list hides emptyLayout and fills the
                // spinner. An empty list shows emptyLayout and leaves the spinner and its listener
                // as they were.
                if (!genresByID.getGenres().isEmpty()) {
                    moviesFragment.binding.emptyLayout.setVisibility(View.GONE);
                    moviesFragment.binding.genreSpinner.setItem(genresByID.getGenres());
                    moviesFragment.binding.genreSpinner.setOnItemSelectedListener(new MoviesSpinnerListener(moviesFragment));
                    return;
                }
                moviesFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                return;
            case 3:
                GenresFragment genresFragment = (GenresFragment) this.target;
                GenresByID genresByID2 = (GenresByID) obj;
                // The title click listener is set on every update, whether or not the genre list
                // is empty.
                genresFragment.binding.lytTitle.setOnClickListener(new FilterClickListener(genresFragment, 3));
                if (!genresByID2.getGenres().isEmpty()) {
                    genresFragment.binding.lytStatus.setVisibility(View.GONE);
                    genresFragment.binding.planetsSpinner.setItem(genresByID2.getGenres());
                    genresFragment.binding.planetsSpinner.setOnItemSelectedListener(new GenreSpinnerListener(genresFragment));
                    return;
                }
                genresFragment.binding.lytStatus.setVisibility(View.VISIBLE);
                return;
            case 4:
                NetworksFragment networksFragment = (NetworksFragment) this.target;
                GenresByID genresByID3 = (GenresByID) obj;
                int i4 = NetworksFragment.DEFAULT_INDEX;
                Objects.requireNonNull(networksFragment);
                // The adapter's networks, context and repository are set before
                // notifyDataSetChanged, so it binds with all three. The grid uses three columns.
                if (!genresByID3.getNetworks().isEmpty()) {
                    GenreAdapter2 genreAdapter2 = networksFragment.adapter;
                    List<Network> networks = genresByID3.getNetworks();
                    FragmentActivity requireActivity = networksFragment.requireActivity();
                    ApiClient apiClient2 = networksFragment.networkList;
                    genreAdapter2.networks = networks;
                    genreAdapter2.context = requireActivity;
                    genreAdapter2.mediaRepository = apiClient2;
                    genreAdapter2.notifyDataSetChanged();
                    networksFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(networksFragment.requireActivity(), 3));
                    networksFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(networksFragment.requireActivity(), 0), true));
                    networksFragment.binding.recyclerView.setHasFixedSize(true);
                    networksFragment.binding.recyclerView.setAdapter(networksFragment.adapter);
                    return;
                }
                // An empty network list only reveals textView3, found through the binding root,
                // and leaves the grid as it was.
                networksFragment.binding.getRoot().findViewById(R.id.textView3).setVisibility(View.VISIBLE);
                return;
            case 5:
                ItemsFragment itemsFragment = (ItemsFragment) this.target;
                PagedList itemsResponse = (PagedList) obj;
                // The PagedList is handed straight to the adapter's differ, with no empty check
                // here.
                itemsFragment.adapter.differ.submitList(itemsResponse);
                return;
            case 6:
                LoginActivity loginActivity = (LoginActivity) this.target;
                ApiResult apiResult = (ApiResult) obj;
                int i5 = LoginActivity.DEFAULT_INDEX;
                // The form is hidden and the loader shown before the status is checked.
                loginActivity.hideKeyboard();
                loginActivity.formContainer.setVisibility(View.GONE);
                loginActivity.loader.setVisibility(View.VISIBLE);
                ApiResult.ResultStatus resultStatus = apiResult.status;
                // Only SUCCESS counts as a login. Any other status restores the form, hides the
                // loader and shows the error dialog. On success the response is saved before
                // BaseActivity starts and this activity finishes.
                if (resultStatus == ApiResult.ResultStatus.SUCCESS) {
                    loginActivity.loginManager.save((LoginResponse) apiResult.data);
                    Logger.tree.d(((LoginResponse) apiResult.data).getMessage(), new Object[0]);
                    loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                    loginActivity.finish();
                } else {
                    loginActivity.formContainer.setVisibility(View.VISIBLE);
                    loginActivity.loader.setVisibility(View.GONE);
                    ErrorDialogs.showError(loginActivity);
                }
                return;
            case 7:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                AdPlacement adPlacement = (AdPlacement) obj;
                // The related movies are passed along with the activity and its settings and auth
                // managers, followed by a full refresh.
                movieDetailsActivity.relatedAdapter.setItems(adPlacement.getRelatedMovies(), movieDetailsActivity, movieDetailsActivity.settingsManager, movieDetailsActivity.authManager);
                movieDetailsActivity.relatedAdapter.notifyDataSetChanged();
                return;
            case 8:
                MediaListFragment mediaListFragment = (MediaListFragment) this.target;
                SubscriptionState subscriptionState = (SubscriptionState) obj;
                MediaListAdapter mediaListAdapter = mediaListFragment.mediaListAdapter;
                List<Media> items = subscriptionState.getMovies();
                FragmentActivity requireActivity2 = mediaListFragment.requireActivity();
                // The items and context are set before notifyDataSetChanged. The list then gets
                // the adapter, with emptyView set as its empty view.
                mediaListAdapter.items = items;
                mediaListAdapter.context = requireActivity2;
                mediaListAdapter.notifyDataSetChanged();
                mediaListFragment.binding.listView.setAdapter(mediaListFragment.mediaListAdapter);
                mediaListFragment.binding.listView.setEmptyView(mediaListFragment.binding.emptyView);
                return;
            case 9:
                MediaPageFragment mediaPageFragment = (MediaPageFragment) this.target;
                SubscriptionState subscriptionState2 = (SubscriptionState) obj;
                // Here the adapter is attached before its series items and context are set. The
                // refresh follows once both are assigned.
                mediaPageFragment.binding.listView.setAdapter(mediaPageFragment.mediaAdsHandler);
                MediaAdsHandler mediaAdsHandler = mediaPageFragment.mediaAdsHandler;
                List<Media> items2 = subscriptionState2.getSeries();
                FragmentActivity requireActivity3 = mediaPageFragment.requireActivity();
                mediaAdsHandler.items = items2;
                mediaAdsHandler.context = requireActivity3;
                mediaAdsHandler.notifyDataSetChanged();
                mediaPageFragment.binding.listView.setEmptyView(mediaPageFragment.binding.emptyView);
                return;
            case 10:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                Media media2 = (Media) obj;
                int i6 = EasyPlexMainPlayer.DEFAULT_STATE;
                Objects.requireNonNull(easyPlexMainPlayer);
                // Unlike branch 0, there is no null or empty check, so a null season list throws.
                // The "Especiales" removal also edits the media's own list.
                List<EpisodeGroup> seasons = media2.getSeasons();
                Iterator<EpisodeGroup> it2 = seasons.iterator();
                while (it2.hasNext()) {
                    if (it2.next().getName().equals("Especiales")) {
                        it2.remove();
                    }
                }
                easyPlexMainPlayer.binding.seasonSpinner.setItem(seasons);
                // The spinner selection comes from retryCount. That value must be a valid position
                // in the list left after the removal.
                easyPlexMainPlayer.binding.seasonSpinner.setSelection(easyPlexMainPlayer.retryCount);
                easyPlexMainPlayer.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectedListener(easyPlexMainPlayer, media2));
                return;
            case 11:
                SearchFragment searchFragment = (SearchFragment) this.target;
                AdPlacement adPlacement2 = (AdPlacement) obj;
                // The search results are passed to the adapter with the fragment's context and its
                // helpers.
                searchFragment.searchAdapter.setSearchItems(adPlacement2.getSearchResults(), searchFragment.getContext(), searchFragment.sortHelper, searchFragment.apiService, searchFragment.suggestionSource, searchFragment.searchHistory, searchFragment.localStore);
                return;
            case 12:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                SubscriptionState subscriptionState3 = (SubscriptionState) obj;
                int i7 = SettingsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(settingsActivity);
                // The toast appears only for a non-null state, and duration 0 is
                // Toast.LENGTH_SHORT. A null value does nothing.
                if (subscriptionState3 != null) {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", 0).show();
                    return;
                }
                return;
            case 13:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                int i8 = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(streamingetailsActivity);
                // Only status 1 sets isFavorite and the in-favorite icon; every other status resets
                // both.
                if (watchlistResponse.getStatus() == 1) {
                    streamingetailsActivity.isFavorite = true;
                    streamingetailsActivity.binding.coverImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                streamingetailsActivity.isFavorite = false;
                streamingetailsActivity.binding.coverImage.setImageResource(R.drawable.add_from_queue);
                return;
            case 14:
                // Types 14 to 16 and the default branch pass the cast target and the value
                // unchanged to a static method of the target's library class.
                PYPLHomeActivity.q((PYPLHomeActivity) this.target, (Boolean) obj);
                return;
            case 15:
                PaymentOptionsActivity.z((PrimaryButton) this.target, (Boolean) obj);
                return;
            case 16:
                BaseSheetActivity.t((BaseSheetActivity) this.target, (Boolean) obj);
                return;
            default:
                ChallengeFragment.n((ChallengeFragment) this.target, (String) obj);
                return;
        }
    }
}
