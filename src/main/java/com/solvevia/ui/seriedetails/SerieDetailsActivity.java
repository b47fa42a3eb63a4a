package com.solvevia.ui.seriedetails;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ads.AdPlacement;
import app.hosts.CastListener;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.settings.AdConfigProvider;
import app.streaming.CastAdapter;
import app.ui.ObserverDispatcher2;
import comments.CommentList;
import injection.ActivityInjectionHelper;
import repository.ApiClient;
import repository.MediaRepository;
import series.SerieEpisodesAdapter;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * The series page. The series arrives through serieLiveData; ObserverDispatcher2 (kind 7) then fills
 * the page (info, seasons spinner, related, cast, ads, favourite). A season picked in the spinner
 * hands its episodes to resultHandler, the episode list.
 */
public class SerieDetailsActivity extends AppCompatActivity implements Injectable {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int SCREEN_ID = 2;
    /** Whether the open series is in the online favourites (toggled by the favourite button). */
    public static boolean favorite;

    public SerieDetailsViews binding;

    // Injected (AppComponent.injectSerieDetailsActivity).
    public ViewModelProvider.Factory viewModelFactory;
    public PlayerSettings settingsManager;
    public PlayerSettings preferences;
    public PlayerSettings appConfig;
    public PlayerSettings config;
    public AdConfigProvider authManager;
    public AdConfigProvider tokenManager;
    public ApiClient repository;
    public MediaRepository mediaRepository;
    public MediaRepository repositoryHolder;

    public SerieDetailViewModel viewModel;
    /** The same view model as viewModel. */
    public SerieDetailViewModel serieDetailViewModel;
    public LoginViewModel loginViewModel;

    public Media media;
    public Series series;
    public String mediaStatus;
    public String currentGenre;
    /** Ids of the series in the local watchlist. */
    public final List<Integer> watchlist = new ArrayList<>();
    public boolean internalCast;
    public CastAdapter castAdapter;
    /** The episodes of the chosen season. */
    public SerieEpisodesAdapter resultHandler;
    public CommentList commentsAdapter;
    public String userId;
    public String userAvatar;
    public final PlaybackManager playbackManager = new PlaybackManager(this);

    public CastSession castSession;
    public CastListener castListener;
    public IntroductoryOverlay introductoryOverlay;

    public InterstitialAd fullScreenAd;
    public NativeAd nativeAd;
    public MaxAd maxNativeAd;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAdView maxAdView;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public IronSourceBannerLayout ironSourceBanner;
    /** The IronSource banner shown once it loads. */
    public IronSourceBannerLayout bannerView;
    public com.facebook.ads.AdView facebookAdView;
    public BannerView unityBannerView;
    public VungleBanner vungleBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_serie_details, null);
        setContentView(root);
        binding = new SerieDetailsViews(root);

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(SerieDetailViewModel.class);
        serieDetailViewModel = viewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        resultHandler = new SerieEpisodesAdapter(this, settingsManager);
        resultHandler.mediaRepository = mediaRepository;
        resultHandler.repository = repository;
        resultHandler.tokenManager = resultHandler.authManager = authManager;
        resultHandler.commentsAdapter = new comments.CommentList();
        binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        binding.episodesRecyclerView.setAdapter(resultHandler);
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        String id = mediaId(getIntent().getSerializableExtra("movie"));
        if (id == null) {
            Toast.makeText(this, R.string.sd_not_found, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        viewModel.serieLiveData.observe(this, new ObserverDispatcher2(this, 7));
        viewModel.loadSerie(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    }

    @Override
    protected void onDestroy() {
        if (maxAdView != null) {
            maxAdView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The id of the "movie" extra: a Media, or a Series from the watchlist. */
    static String mediaId(Object extra) {
        if (extra instanceof Media) {
            return ((Media) extra).getId();
        }
        return extra instanceof Series ? ((Series) extra).getId() : null;
    }

    /** Shows the year of a yyyy-MM-dd date; a blank date clears the text. */
    public void loadReleaseDate(String date) throws ParseException {
        if (date == null || date.trim().isEmpty()) {
            binding.releaseDateText.setText("");
            return;
        }
        binding.releaseDateText.setText(new SimpleDateFormat("yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(date)));
    }

    /**
     * The comments dialog of the series (signed-in users): the series' comments with their count,
     * and a field to post one (CommentsObserver fills it and wires its send button).
     */
    public void openComments(Media media) {
        if (authManager.getAuth().getToken() == null) {
            AppUtils.showToast(this, getString(R.string.login_needed));
            return;
        }
        String id = media.getId();
        userId = authManager.getAuth().getId();
        commentsAdapter = new CommentList();
        commentsAdapter.listener = enabled -> viewModel.loadComments(Integer.parseInt(id), authManager.getAuth().getToken());
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comments);
        dialog.setCancelable(false);
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_comments);
        list.setLayoutManager(new LinearLayoutManager(this));
        commentsAdapter.session = authManager;
        viewModel.loadComments(Integer.parseInt(id), authManager.getAuth().getToken());
        viewModel.commentsLiveData.removeObservers(this);
        viewModel.commentsLiveData.observe(this, new app.ads.callbacks.CommentsObserver(this, list,
                dialog.findViewById(R.id.no_comment_found), dialog.findViewById(R.id.comment_total),
                dialog.findViewById(R.id.add_comment_btn), dialog.findViewById(R.id.comment_message), id));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.DialogCloseListener(dialog, 0));
        dialog.show();
    }

    /** A resume record of this series arrived: its play button becomes usable. */
    public void onResumeLoaded() {
        binding.resumePlayButton.setEnabled(true);
    }

    /** Plays the episode of the history row (the resume button, once the premium gate passed). */
    public void playResume(History history, Media media) {
        play(this, history.getLink(), history, media);
    }

    /** Plays the history's episode after a rewarded ad. */
    public void playFromHistory(History history, Media media) {
        play(this, history.getLink(), history, media);
    }

    /** Plays the history's episode once an Appnext ad closed. */
    public void playMedia(History history, Media media) {
        play(this, history.getLink(), history, media);
    }

    /** Loads the AdMob interstitial again (after the previous one was shown). */
    public void loadFullScreenAd() {
        if (settingsManager.getSettings().getAdUnitIdInterstitial() == null || isPremium()) {
            return;
        }
        InterstitialAd.load(this, settingsManager.getSettings().getAdUnitIdInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        fullScreenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        fullScreenAd = null;
                    }
                });
    }

    boolean isPremium() {
        return authManager.getAuth().getPremium() != null && authManager.getAuth().getPremium() == 1;
    }

    /** Plays the first stream of the placement's first episode (the server's own link). */
    public static void openServerStream(SerieDetailsActivity activity, History history, AdPlacement placement, Media media) {
        MediaItem2 episode = (MediaItem2) placement.getItems().get(0);
        EpisodeStream stream = episode.getEpisodeStreams().get(0);
        play(activity, stream.getLink(), history, media);
    }

    /** Plays a resolved link of the placement's episode. */
    public static void openStreamLink(SerieDetailsActivity activity, String link, History history, AdPlacement placement, Media media) {
        play(activity, link, history, media);
    }

    static void play(SerieDetailsActivity activity, String link, History history, Media media) {
        if (link == null || link.isEmpty()) {
            Toast.makeText(activity, R.string.sd_stream_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.playSerieEpisode(activity, link, media != null ? media : history, activity.settingsManager);
    }

    /** Plays or casts an episode's stream for the series page. */
    public static class SerieDetailsClickHandler {
        public final SerieDetailsActivity activity;
        /** The same activity. */
        public final SerieDetailsActivity outer;

        public SerieDetailsClickHandler(SerieDetailsActivity activity) {
            this.activity = activity;
            this.outer = activity;
        }

        /** Sends the link to the connected cast device. */
        public void playOnCast(AdPlacement placement, String link) {
            AppUtils.openLinkWithCast(activity, link, activity.media, placement);
        }
    }

    /** Gets the activity ready to play: the volume keys drive the media stream. */
    public static class PlaybackManager {
        final Context context;

        PlaybackManager(Context context) {
            this.context = context;
        }

        public void prepare() {
            if (context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
            }
        }
    }
}
