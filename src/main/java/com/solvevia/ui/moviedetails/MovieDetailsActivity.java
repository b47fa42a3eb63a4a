/*
 * Shows one movie's page and routes its play and download requests through ad and premium gates to
 * a server choice. onCreate must inject the fields first, because the locale, ad preloading and
 * premium check all read injected objects. It then starts the load by id through the view model,
 * whose observers fill the page and, via loadExtras, the related row. Play requests end in
 * startPlayback, download requests in startDownload, and hosted links detour through CastListener
 * and StreamQualityCallback before playing. The cast listener is registered only while resumed,
 * each resume re-runs the environment checks, and onDestroy releases the ad objects.
 */
package com.solvevia.ui.moviedetails;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Download;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ad.listeners.MovieDetailsActionClickListener;
import ad.listeners.MovieDetailsConfirmClickListener;
import ad.listeners.MovieDetailsOptionClickListener;
import ad.listeners.RewardedAdClickListener;
import ad.listeners.StreamChoiceListener;
import app.actions.ContextActionListener;
import app.hosts.CastListener;
import app.settings.AdConfigProvider;
import app.streaming.CastAdapter;
import app.streaming.DownloadAdapter;
import app.streams.StreamLink;
import app.tasks.DispatchRunnable;
import app.ui.DialogCloseListener;
import app.util.ErrorDialogs;
import injection.ActivityInjectionHelper;
import quality.QualityOption;
import repository.ApiClient;
import repository.MediaRepository;
import settings.PlayerSettings;
import ui.observers.ScreenObserver;
import utils.AppUtils;

/**
 * The movie page. The "movie" extra (or the last segment of a deep link) names the movie; its
 * details arrive in the view model's movieLiveData and ScreenObserver kind 3 fills the page. Play
 * and download pass the premium / ads gates of the dispatchers, then pick a server here.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Same value as the kind passed to the ScreenObserver that onCreate registers on
     * movieLiveData.
     */
    public static final int SCREEN_ID = 3;
    /** Touched by ad callbacks only. */
    public static int state;

    // Injected. settings, appConfig and settingsManager are one object; so are authManager,
    // session and userSession, and apiClient and watchlistStore.
    public SharedPreferences sharedPreferences;
    public PlayerSettings settingsManager;
    public PlayerSettings settings;
    public PlayerSettings appConfig;
    public AdConfigProvider authManager;
    public AdConfigProvider session;
    public AdConfigProvider userSession;
    public ApiClient apiClient;
    public ApiClient watchlistStore;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * onResume closes the whole task stack, with a toast, whenever this is non-null, whatever the
     * settings say.
     */
    public ApplicationInfo snifferInfo;
    /**
     * Acted on only when the rootDetection setting is 1; any other value ignores it.
     */
    public ApplicationInfo rootInfo;
    /**
     * Acted on only when the vpnCheck setting is 1.
     */
    public boolean vpnEnabled;
    /** Licence flag: never set here, so the page closes as the licence check asks. */
    public boolean keepTask;

    /**
     * Created in onCreate before any other method touches a view, so view access before onCreate
     * fails.
     */
    public ActivityMovieDetailBinding binding;
    // One view model under the three names callers use.
    public MovieDetailViewModel viewModel;
    public MovieDetailViewModel movieDetailViewModel;
    public MovieDetailViewModel detailsViewModel;
    public LoginViewModel loginViewModel;
    public MediaRepository repository;

    /**
     * Null when the page is opened by a deep link without the "movie" extra; onCreate then takes
     * the id from the link.
     */
    public Media media;
    public Download downloadInfo;
    public String genreName;
    /**
     * loadExtras copies genreName here, so it holds whatever genreName was at that call.
     */
    public String castExtra;
    public boolean isLoaded;
    public boolean isSimpleList;
    public boolean internalCast;
    public boolean inWatchlist;
    /**
     * AdHelper.prepare sets this back to false.
     */
    public boolean webViewLaunched;
    public CastAdapter castAdapter;
    public RelatedMoviesAdapter relatedAdapter;

    public CastContext castContext;
    public CastSession castSession;
    public CastStateListener castStateListener;
    public MenuItem mediaRouteItem;
    public IntroductoryOverlay introductoryOverlay;

    /**
     * Cancelled and nulled both by onDestroy and by AdHelper.prepare, so a countdown never
     * outlives the page or a premium start.
     */
    public CountDownTimer countDownTimer;
    /**
     * The ad objects below stay null for premium users, because onCreate skips loadAds for them;
     * onDestroy's null checks cover that case.
     */
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public RewardedVideo appnextRewardedVideo;
    public StartAppAd startAppAd;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAd nativeAd;
    /** The AdMob native ad (c_2's default kind); nativeAd is the MAX one. */
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public IronSourceBannerLayout ironSourceBanner;
    public VungleBanner vungleBanner;
    // One helper under the two names callers use.
    public AdHelper adHelper;
    public AdHelper playbackHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are injected before anything reads them.
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        // Called before the layout is inflated, so the views created below come after the locale
        // call.
        AppUtils.applyLocale(settingsManager.getSettings().getLocale(), this);
        binding = ActivityMovieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adHelper = new AdHelper();
        // Both names point to the same instance.
        playbackHandler = adHelper;

        // One activity-scoped provider serves both view models, so they survive configuration
        // changes with the activity.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(MovieDetailViewModel.class);
        movieDetailViewModel = viewModel;
        detailsViewModel = viewModel;
        loginViewModel = provider.get(LoginViewModel.class);
        repository = viewModel.mediaRepository;

        castContext = CastContext.getSharedInstance(this);
        // Created here but only added to the cast context in onResume and removed in onPause.
        castStateListener = new com.applovin.exoplayer2.a.e0_2(this, 0);

        if (!isPremium()) {
            loadAds();
        }

        media = (Media) getIntent().getSerializableExtra("movie");
        Uri data = getIntent().getData();
        // The deep link's last path segment wins over the extra: a link ending in /42 gives "42"
        // even when a movie extra is also present. With neither, the error dialog is shown and
        // nothing is loaded.
        String id = data != null ? data.getLastPathSegment() : media != null ? media.getId() : null;
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.movieLiveData.observe(this, new ScreenObserver(this, 3));
        if (id != null) {
            viewModel.loadMovie(id);
        } else {
            ErrorDialogs.showError(this);
        }
    }

    /** A signed-in user whose token carries premium 1. */
    public boolean isPremium() {
        Integer premium = authManager.getUserInfo().getPremium();
        // A null premium value counts as free: null or 0 gives false, and only 1 gives true.
        return premium != null && premium == 1;
    }

    /** Preloads the full-screen ads of the networks set in the settings. */
    private void loadAds() {
        // The network name is compared with string resources, so only exact matches load the MAX
        // or Appnext rewarded ad; any other value loads neither.
        String network = settingsManager.getSettings().getDefaultRewardedNetwork();
        // The interstitial depends only on its unit id, not on the chosen rewarded network.
        if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null) {
            interstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
            interstitialAd.loadAd();
        }
        if (getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        } else if (getString(R.string.appnext).equals(network)) {
            appnextRewardedVideo = new RewardedVideo(this, settingsManager.getSettings().getAppnextPlacementId());
            appnextRewardedVideo.loadAd();
        }
        // The AdMob rewarded ad is loaded whenever its unit id is set, independent of the network
        // chosen above.
        if (settingsManager.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd();
        }
        if (settingsManager.getSettings().getStartappId() != null) {
            // Only created here; AdHelper.showAd shows it.
            startAppAd = new StartAppAd(this);
        }
    }

    /** Does nothing while an ad is held; a failed load leaves rewardedAd null for a retry. */
    public void loadRewardedAd() {
        // Keeps a second load from replacing an ad that is already held.
        if (rewardedAd != null) {
            return;
        }
        // The result arrives later through the callback, so rewardedAd can still be null right
        // after this call.
        RewardedAd.load(this, settingsManager.getSettings().getAdUnitIdRewarded(),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        rewardedAd = null;
                    }
                });
    }

    /** The AdMob rewarded ad was dismissed: it is used up, so the next one is loaded. */
    public void finishAdFlow() {
        // Cleared first because loadRewardedAd returns early while an ad is held.
        rewardedAd = null;
        if (settingsManager.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd();
        }
    }

    /** Shows the year of a yyyy-MM-dd date; an empty date clears it. */
    public void setReleaseDate(String date) throws ParseException {
        if (date == null || date.isEmpty()) {
            binding.textReleaseDate.setText("");
            return;
        }
        // The input is parsed with a fixed US-locale pattern and the year is formatted in the
        // device locale. For example, "2019-07-04" shows "2019". Text that does not start with
        // that pattern throws ParseException to the caller.
        Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        binding.textReleaseDate.setText(new SimpleDateFormat("yyyy", Locale.getDefault()).format(parsed));
    }

    /** Loads the related movies of the page (app.ui.ScreenObserver kind 7 shows them). */
    public void loadExtras(String id) {
        castExtra = genreName;
        relatedAdapter = new RelatedMoviesAdapter();
        binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Nested scrolling is turned off for the horizontal row inside the page.
        binding.relatedRecyclerView.setNestedScrollingEnabled(false);
        binding.relatedRecyclerView.setAdapter(relatedAdapter);
        // Registered before setMovieId, so the related list for this id reaches the observer.
        viewModel.liveData.observe(this, new app.ui.ScreenObserver(this, 7));
        // The id must be decimal integer text: "42" becomes 42, and anything else throws
        // NumberFormatException.
        viewModel.setMovieId(Integer.parseInt(id));
    }

    // After a rewarded ad: true of the click that asked for it streams, false downloads.
    public void playMovie(Media media) {
        // The six entry points below reduce to two, startPlayback and startDownload.
        startPlayback(media);
    }

    public void openMovie(Media media) {
        startDownload(media);
    }

    public void onLoadStream(Media media) {
        startPlayback(media);
    }

    public void onLoadDownload(Media media) {
        startDownload(media);
    }

    public void handleRewardedMedia(Media media) {
        startPlayback(media);
    }

    public void handleMedia(Media media) {
        startDownload(media);
    }

    /** The gates are passed: one server plays at once, several are offered in a list. */
    public void startPlayback(Media media) {
        List<StreamLink> videos = media.getVideos();
        // A null or empty server list shows a dialog and stops here.
        if (videos == null || videos.isEmpty()) {
            ErrorDialogs.showNoStreamAvailable(this);
            return;
        }
        // The same listener handles both cases: it gets index 0 for a direct play, or the row
        // index the user picks in the dialog.
        MovieDetailsOptionClickListener listener = new MovieDetailsOptionClickListener(this, media, 0);
        if (videos.size() == 1) {
            // Null is passed as the dialog because none is shown when there is only one server.
            listener.onClick(null, 0);
            return;
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.movie_details_select_server)
                .setCancelable(true)
                .setItems(serverLabels(videos), listener)
                .show();
    }

    /**
     * Offers the download servers (the title's own download links when the settings keep them
     * separate, else its stream links); a row goes on to the download routes (DownloadAdapter).
     */
    public void startDownload(Media media) {
        // Only the value 1 selects the download links; any other value, 0 for example, offers the
        // stream links.
        List<StreamLink> links = settingsManager.getSettings().getSeparateDownload() == 1 ? media.getDownloads() : media.getVideos();
        if (links == null || links.isEmpty()) {
            ErrorDialogs.showMessage(this, getString(R.string.about_no_stream_download));
            return;
        }
        // All fields are set before setAdapter, so the first bind already sees them.
        DownloadAdapter servers = new DownloadAdapter();
        servers.items = links;
        servers.context = this;
        servers.media = media;
        servers.settings = settingsManager;
        servers.downloadQueue = apiClient;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_download_servers);
        RecyclerView list = dialog.findViewById(R.id.rv_servers);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(servers);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
        dialog.show();
    }

    /**
     * Builds the server labels for the selection dialog, such as "S1 - EN" for server S1 with
     * language EN, or just "S1" when the language is null.
     */
    private static CharSequence[] serverLabels(List<StreamLink> videos) {
        CharSequence[] labels = new CharSequence[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            StreamLink link = videos.get(i);
            labels[i] = link.getLang() != null ? link.getServer() + " - " + link.getLang() : link.getServer();
        }
        return labels;
    }

    /** Non-premium user: the stream (true) or download (false) is unlocked by a rewarded ad. */
    public void startPlaybackWithAds(Media media, boolean isMovie) {
        showUnlockDialog(media, isMovie);
    }

    public void unlockWithAds(Media media, boolean isMovie) {
        showUnlockDialog(media, isMovie);
    }

    private void showUnlockDialog(Media media, boolean isMovie) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_to_unlock);
        // Not cancelable, so back and outside touches do nothing; the close button or one of the
        // two actions must be used.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only gravity and size change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // isMovie is handed on so that the reward leads to a stream (true) or a download (false).
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, media, isMovie, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ContextActionListener(this, dialog, 0));
        View close = dialog.findViewById(R.id.bt_close);
        close.setOnClickListener(new DialogCloseListener(dialog, 0));
        dialog.show();
        // Applied after show(), so the bottom placement and full width replace the window's values
        // once it is displayed.
        dialog.getWindow().setAttributes(lp);
    }

    /** Plays the link in the app's player. */
    public void startStream(Media media, int index, String link, StreamLink streamLink) {
        AppUtils.openMovieStream(this, link, media, streamLink);
    }

    public void startPlayer(Media media, int index, String link, StreamLink streamLink) {
        startStream(media, index, link, streamLink);
    }

    /** A hosted link: its qualities are read from the host, then StreamQualityCallback goes on. */
    public void startSupportedHostsStream(Media media, int index, StreamLink streamLink) {
        CastListener resolver = new CastListener(this);
        // The callback is set before resolve starts, so the result has a receiver.
        resolver.callback = new StreamQualityCallback(this, media, index, streamLink);
        resolver.resolve(streamLink.getLink());
    }

    /** Bottom sheet: VLC, MX Player, Web Video Caster or the app's player. */
    public void showPlayerChooserDialog(Media media, int index, String link, StreamLink streamLink) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the unlock dialog, this sheet takes the full height.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            AppUtils.openInVlc(this, link, media, settingsManager);
            // Each external choice launches first and then hides the sheet.
            dialog.hide();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            AppUtils.openInMxPlayer(this, link, media, settingsManager);
            dialog.hide();
        });
        dialog.findViewById(R.id.webCast).setOnClickListener(new MovieDetailsConfirmClickListener(this, link, media, streamLink, dialog, 0));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new MovieDetailsActionClickListener(this, media, index, link, streamLink, dialog, 0));
        View close = dialog.findViewById(R.id.bt_close);
        close.setOnClickListener(new DialogCloseListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public void showPlayerChooser(Media media, int index, String link, StreamLink streamLink) {
        showPlayerChooserDialog(media, index, link, streamLink);
    }

    /** Cast devices showed up: the cast button's introduction is shown once. */
    public void onCastDevicesAvailable() {
        // Any earlier overlay is removed before a new one can be posted.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        // Only acts after onCreateOptionsMenu has set mediaRouteItem and the cast button is
        // visible; the post runs on the main thread after the current work finishes.
        if (mediaRouteItem != null && mediaRouteItem.isVisible()) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 3));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        // Queue and settings entries from the shared menu are hidden on this page.
        menu.findItem(R.id.action_show_queue).setVisible(false);
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context gets volume keys first; if it consumes one, normal dispatch is skipped.
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        // Added here and removed in onPause, so cast-state callbacks only arrive while the page is
        // in the foreground.
        castContext.addCastStateListener(castStateListener);
        // Looked up only while unset, so later resumes keep the first session found.
        if (castSession == null) {
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
        // finish() and finishAffinity() only schedule the close, so the remaining checks and
        // super.onResume() still run on this pass.
        if (settingsManager.getSettings().getVpnCheck() == 1 && vpnEnabled) {
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            finish();
        }
        if (snifferInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            // Closes this activity together with the ones below it in the task that share its
            // affinity.
            finishAffinity();
        }
        if (settingsManager.getSettings().getRootDetection() == 1 && rootInfo != null) {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        super.onResume();
        // Paired with IronSource.onPause in onPause.
        IronSource.onResume(this);
    }

    @Override
    public void onPause() {
        castContext.removeCastStateListener(castStateListener);
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Cancelled so no tick or finish callback reaches a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // A MAX native ad is released through its loader, so both must be present.
        if (nativeAd != null && maxNativeAdLoader != null) {
            maxNativeAdLoader.destroy(nativeAd);
            nativeAd = null;
        }
        // These are only dropped, without destroy calls.
        vungleBanner = null;
        ironSourceBanner = null;
        startAppAd = null;
        rewardedAd = null;
        super.onDestroy();
    }

    /** Ad work around a play or download. */
    public final class AdHelper {
        /** Shows the StartApp video once it is received. */
        public void showAd() {
            // Does nothing for premium users or when no StartApp id is set, because startAppAd
            // stays null then.
            if (startAppAd != null) {
                startAppAd.showAd();
            }
        }

        /** A premium play or download starts: any pending ad countdown is dropped. */
        public void prepare() {
            if (countDownTimer != null) {
                // Cancelled before nulling so the timer cannot fire later from a lost reference.
                countDownTimer.cancel();
                countDownTimer = null;
            }
            webViewLaunched = false;
        }
    }

    /** Qualities of a hosted link: one plays, several are offered (StreamChoiceListener). */
    public static final class StreamQualityCallback implements CastListener.CastSelectorCallback {
        /**
         * Holds the activity until the host lookup answers.
         */
        public final MovieDetailsActivity activity;
        public final Media media;
        public final int index;
        public final StreamLink streamLink;

        public StreamQualityCallback(MovieDetailsActivity activity, Media media, int index, StreamLink streamLink) {
            this.activity = activity;
            this.media = media;
            this.index = index;
            this.streamLink = streamLink;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
            // An empty or null result is treated the same as a lookup failure.
            if (qualities == null || qualities.isEmpty()) {
                onError();
                return;
            }
            // The listener receives this callback, not the activity.
            StreamChoiceListener listener = new StreamChoiceListener(this, media, qualities, index, streamLink);
            if (!multiple) {
                // With a single quality it plays the first entry, index 0, with no dialog.
                listener.onClick(null, 0);
                return;
            }
            CharSequence[] labels = new CharSequence[qualities.size()];
            // Labels follow list order, so the chosen row indexes qualities directly.
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(activity.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, listener)
                    .show();
        }

        @Override
        public void onError() {
            // Used both for failed lookups and for empty results.
            ErrorDialogs.showStreamUnavailable(activity);
        }
    }
}
