/*
 * Shows one anime's details screen. onCreate injects dependencies, inflates the layout into
 * AnimeDetailsViews, gets both view models from the injected factory, then reads the id from the
 * "movie" extra and asks AnimeViewModel to load it, with a ScreenObserver filling the page. The
 * progress bar stays up and the content stays hidden until checkAllDataLoaded finds episodesLoaded
 * set. startStream is static so other classes can start an episode, and it takes player settings
 * only from this activity.
 */
package com.solvevia.ui.animes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.AnimeViewModel;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.unity3d.services.banners.BannerView;

import ads.AdPlacement;
import app.settings.AdConfigProvider;
import app.streaming.CastAdapter;
import app.ui.AnimeEpisodesAdapter;
import app.ui.ScreenObserver;
import comments.CommentList;
import injection.ActivityInjectionHelper;
import repository.MediaRepository;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * The anime page. The anime arrives through animeLiveData; ScreenObserver (kind 0) then fills the
 * page (info, seasons spinner, resume, cast, ads, favourite). A season picked in the spinner builds
 * the episode list (SourceSpinnerListener); related titles come through ObserverDispatcher2 kind 0.
 */
public class AnimeDetailsActivity extends AppCompatActivity implements Injectable {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;

    public AnimeDetailsViews binding;

    // Injected (AppComponent.injectAnimeDetailsActivity).
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    /**
     * loadAds and startStream read settingsManager, so injection must have set it before either
     * runs.
     */
    public PlayerSettings settingsManager;
    public PlayerSettings appConfig;
    public PlayerSettings prefs;
    public AdConfigProvider authManager;
    public AdConfigProvider tokenManager;
    public MediaRepository mediaRepository;

    public AnimeViewModel animeViewModel;
    public LoginViewModel loginViewModel;

    public final String mediaTypeName = "anime";
    public Animes animes;
    public String genreName;
    public boolean inFavorites;
    public boolean internalCast;
    public CastAdapter castAdapter;
    public AnimeEpisodesAdapter episodesAdapter;
    /**
     * checkAllDataLoaded reveals the page only once this is true.
     */
    public boolean episodesLoaded;
    public CommentList commentList;
    /** Set by the licence check only; the page closes while it is false. */
    public boolean verified;

    public MenuItem castButton;
    public IntroductoryOverlay introductoryOverlay;

    public MaxInterstitialAd interstitialAd;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAd maxNativeAd;
    public NativeAd nativeAd;
    public IronSourceBannerLayout ironSourceBanner;
    /** The IronSource banner shown once it loads. */
    public IronSourceBannerLayout bannerView;
    public BannerView unityBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the factory and settings exist when the view
        // models are created.
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_anime_details, null);
        setContentView(root);
        binding = new AnimeDetailsViews(root);

        // Both view models come from the injected factory and are scoped to this activity, so they
        // survive configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        animeViewModel = provider.get(AnimeViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);

        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        binding.animeProgress.setVisibility(View.VISIBLE);
        // Invisible, not gone: the season spinner inside must be laid out to report its first season.
        binding.scrollContainer.setVisibility(View.INVISIBLE);

        Object extra = getIntent().getSerializableExtra("movie");
        // The "movie" extra may hold either a Media or an Animes, and only its id is kept. Any
        // other type, or a missing extra, gives null.
        String id = extra instanceof Media ? ((Media) extra).getId() : extra instanceof Animes ? ((Animes) extra).getId() : null;
        // Without an id nothing can load, so the screen shows a not-found toast and closes before
        // observing anything.
        if (id == null) {
            Toast.makeText(this, R.string.sd_not_found, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The observer is attached before loadAnime, so the first anime emitted reaches
        // ScreenObserver.
        animeViewModel.animeLiveData.observe(this, new ScreenObserver(this, 0));
        animeViewModel.loadAnime(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        castButton = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Only the MAX banner and the Google native ad are released here, each only if it was
        // created.
        if (maxAdView != null) {
            maxAdView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** Shows the page once the episodes of the first season are in. */
    public void checkAllDataLoaded() {
        // Does nothing until episodesLoaded is true, then swaps the progress bar for the content.
        if (episodesLoaded) {
            binding.animeProgress.setVisibility(View.GONE);
            binding.scrollContainer.setVisibility(View.VISIBLE);
        }
    }

    /** Preloads the MAX interstitial the page may show (non-premium users). */
    public void loadAds() {
        String unitId = settingsManager.getSettings().getMaxInterstitialId();
        // Creates and loads the interstitial at most once per activity. It is skipped when one
        // already exists or when the unit id from settings is null or empty.
        if (interstitialAd == null && unitId != null && !unitId.isEmpty()) {
            interstitialAd = new MaxInterstitialAd(unitId, this);
            interstitialAd.loadAd();
        }
    }

    /** Plays the history's episode (after an ad). */
    public void startPlayback(History history, Media media) {
        // Plays the link stored in the history row, with no AdPlacement.
        startStream(this, history.getLink(), history, null, media);
    }

    /** Plays a resolved link of an anime episode in the app's player. */
    public static void startStream(Activity activity, String url, History history, AdPlacement historyStore, Media media) {
        // A null or empty url stops here with a toast, and nothing plays.
        if (url == null || url.isEmpty()) {
            Toast.makeText(activity, R.string.sd_stream_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        // Settings come only from an AnimeDetailsActivity caller; any other Activity passes null
        // to playAnimeEpisode.
        PlayerSettings settings = activity instanceof AnimeDetailsActivity ? ((AnimeDetailsActivity) activity).settingsManager : null;
        // The media is passed when it is given; otherwise the History row is passed as the item
        // being played.
        AppUtils.playAnimeEpisode(activity, url, media != null ? media : history, settings);
    }
}
