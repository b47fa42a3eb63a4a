/*
 * Shows one streaming item's detail screen and routes playback to a local player, an external
 * player, an embed page or a Cast device. onCreate runs dependency injection, sets up ad networks
 * only when d_2.b(statusChecker) is not 1, and gets two ViewModels from the activity's store. It
 * then asks the detail ViewModel to search by the ID from the intent's data URI or from the
 * serialized "movie" extra, keeping the content hidden until mediaLiveData is observed. A media
 * click goes through handleMediaClick, which weighs the premium flag, the watch-ads-to-unlock
 * setting and d_2.b(statusChecker) to play, offer a subscribe dialog or show an error. The ad-show
 * methods call playMedia from their ad callbacks. castSession is shared state: CastSessionListener
 * keeps it current between onResume and onPause, and it decides both the options menu items and
 * whether playMedia offers the Cast queue.
 */
package com.solvevia.ui.streaming;


import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.d_2;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.player.callbacks.ChoiceClickListener;

import app.util.DialogUtils;

import app.ui.ClickDismissListener;
import app.ui.ClickHandler;
import app.ui.EmbedClickListener;
import app.ui.LocalPlayClickListener;
import app.ui.SwitchingObserver;
import listeners.VlcLinkClickListener;
import listeners.WebCastLinkClickListener;

import app.ui.home.DialogActionListener;

import app.listeners.DialogOptionClickListener;
import options.MxLinkClickListener;

import popups.EasyPlexLinkClickListener;
import popups.QueueMenuClickListener;

import overlay.IntroductoryOverlayTask;

import app.streaming.DownloadAdapter;
import app.streaming2.StreamingAdsListener;

import app.databinding.MovieDetailBaseBinding;

import injection.ActivityInjectionHelper;

import com.applovin.exoplayer2.a.t0_2;
import com.applovin.exoplayer2.a.u0_2;
import com.applovin.exoplayer2.a.z_2;
import com.applovin.exoplayer2.d0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Stream;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.solvevia.ui.player.cast.queue.ui.QueueListViewActivity;
import com.solvevia.ui.player.cast.settings.CastPreference;
import com.solvevia.ui.viewmodels.LoginViewModel;
import com.solvevia.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import util.AppConstants;
import utils.AppUtils;
import app.util.ErrorDialogs;

import repository.ContentRepositoryHolder;
import repository.ApiClient;

import app.playback.PlaybackRequestFactory;
import queue.CastQueueState;
import app.streams.StreamLink;
import logging.Logger;

import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import settings.PlayerSettings;
import managers.DetailClickListener;

import app.ads.callbacks.AppnextAdClickedListener;
import callbacks.AppnextClosedCallback;
import callbacks.AppnextErrorCallback;
import app.ads.callbacks.AppnextAdLoadedListener;
import app.ads.callbacks.AppNextOpenedListener;

import helpers.StringHelper;

public class StreamingetailsActivity extends AppCompatActivity {
    /**
     * Position in media.getVideos() that playMedia uses when the quality chooser is off, so with
     * the chooser disabled the first video entry is the one played.
     */
    public static final int DEFAULT_INDEX = 0;
    public String streamLink, streamTitle;
    public AdView facebookAdView;
    public PlayerSettings appConfig;
    public BannerView unityBannerView;
    public MaxNativeAdLoader nativeAdLoader;
    public NativeAd nativeAd;
    public IronSourceBannerLayout ironSourceBanner;
    public MaxAd maxAd;
    public CastStateListener castStateListener;
    public StartAppAd startAppAd;
    public RewardedAd rewardedAd;
    public CastContext castContext;
    /**
     * Null while no Cast session is known. It is set by CastSessionListener and seeded in
     * onResume, then read by playMedia and onPrepareOptionsMenu through a null check plus
     * isConnected().
     */
    public CastSession castSession;
    public Stream stream;
    public Media currentMedia;
    /**
     * Set in onCreateOptionsMenu; removeOverlay posts the introductory overlay task only while
     * this item exists and is visible.
     */
    public MenuItem mediaRouteMenuItem;
    /**
     * Reset to false in onCreate before the detail data is requested.
     */
    public boolean adShown;
    public boolean playerExist = false;
    public IntroductoryOverlay introOverlay;
    public boolean adsLoaded;
    public ContentRepositoryHolder streamHelper;
    public AdConfigProvider authManager;
    public boolean isFavorite;
    public DetailClickListener adManager;
    public String subtitle;
    /**
     * A single final instance, so the same listener object that onResume registers is the one
     * onPause removes.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();
    public MaxAdView maxBannerView;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxRewardedAd maxRewardedAd;
    /**
     * onResume treats a non-null value as a detection: it shows a toast and closes the task's
     * activities with finishAffinity.
     */
    public ApplicationInfo snifferInfo;
    /**
     * Checked in onResume only when the root detection setting equals 1; a non-null value then
     * closes the task's activities.
     */
    public ApplicationInfo rootInfo;
    /**
     * Read in onResume only when the VPN check setting equals 1; when true the screen is left
     * through the back button.
     */
    public boolean vpnRequired;
    public SharedPreferences preferences;
    public ApiClient dataHelper;
    public MovieDetailBaseBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public StreamingDetailViewModel detailViewModel;
    public LoginViewModel loginViewModel;
    /**
     * Passed to d_2.b, whose result is compared with 0 and 1 to gate ad setup and premium playback
     * in onCreate and handleMediaClick.
     */
    public AdSettings statusChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because appConfig, statusChecker and
        // viewModelFactory are read in the very next steps.
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        AppUtils.applyLocale(appConfig.getSettings().getLocale(), this);
        binding = (MovieDetailBaseBinding) DataBindingUtil.setContentView(this, R.layout.item_stream_detail);
        // Ad SDKs are set up only when d_2.b(statusChecker) is not 1, the same value that lets
        // handleMediaClick play premium items without showing ads.
        if (d_2.b(statusChecker) != 1) {
            Appnext.init(this);
           Appodeal.initialize(this, appConfig.getSettings().getAppodealId(), 135);

         IronSource.init(this, appConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

            // The AppLovin interstitial is created only for a non-null, non-empty unit ID. loadAd
            // starts fetching right away so the ad can be ready later.
            if (appConfig.getSettings().getApplovinInterstitialUnitId() != null && !appConfig.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                maxInterstitialAd = new MaxInterstitialAd(appConfig.getSettings().getApplovinInterstitialUnitId(), this);
                maxInterstitialAd.loadAd();
            }

            // The rewarded network is chosen by comparing the configured name with the
            // R.string.applovin resource; any other value leaves maxRewardedAd null.
            String adProvider = appConfig.getSettings().getDefaultRewardedNetwork();
            if (getString(R.string.applovin).equals(adProvider)) {
                maxRewardedAd = MaxRewardedAd.getInstance(appConfig.getSettings().getApplovinRewardUnitId(), this);
                maxRewardedAd.loadAd();
            }


        }

        // Created here but registered with castContext only in onResume and removed in onPause.
        castStateListener = new StreamingAdsListener(this);
        castContext = CastContext.getSharedInstance(this);


        // Two sources of the item: a deep-link URI or a serialized Media passed as the "movie"
        // extra. The URI wins when both are present, as the branch further down shows.
        Uri intentData = getIntent().getData();
        currentMedia = (Media) getIntent().getSerializableExtra("movie");


        // Does by hand what ViewModelProvider.get does. It builds the default key from the
        // canonical class name, reuses a ViewModel already in the store (for example one kept
        // across a rotation), and otherwise creates one with the injected factory and stores it.
        ViewModelProvider.Factory detailFactory = viewModelFactory;
        ViewModelStore detailStore = getViewModelStore();
        String detailName = StreamingDetailViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and without a name no
        // store key can be built.
        if (detailName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // For this class the key is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.solvevia.ui.viewmodels.StreamingDetailViewModel",
        // so a second lookup finds the same instance.
        String detailKey = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", detailName);
        ViewModel detailModel = detailStore.get(detailKey);
        if (StreamingDetailViewModel.class.isInstance(detailModel)) {
            // An existing instance is handed back to a requery-aware factory so it can refresh it
            // before reuse.
            if (detailFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) detailFactory).onRequery(detailModel);
            }
        } else {
            detailModel = detailFactory.create(StreamingDetailViewModel.class);
            detailStore.put(detailKey, detailModel);
        }
        detailViewModel = (StreamingDetailViewModel) detailModel;

        // Same lookup for LoginViewModel, using the same factory and store but a key built from
        // its own class name, so the two ViewModels don't collide.
        ViewModelProvider.Factory loginFactory = viewModelFactory;
        ViewModelStore loginStore = getViewModelStore();
        String loginName = LoginViewModel.class.getCanonicalName();
        if (loginName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String loginKey = StringHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", loginName);
        ViewModel loginModel = loginStore.get(loginKey);
        if (LoginViewModel.class.isInstance(loginModel)) {
            if (loginFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) loginFactory).onRequery(loginModel);
            }
        } else {
            loginModel = loginFactory.create(LoginViewModel.class);
            loginStore.put(loginKey, loginModel);
        }
        loginViewModel = (LoginViewModel) loginModel;

        // The last URI path segment is the ID; a URI ending in "/42" searches for "42".
        if (intentData != null) {
            String movieId = intentData.getLastPathSegment();
            detailViewModel.search(movieId);
        } else {
            // With no URI and a null media ID, no search is started.
            if (currentMedia.getId() != null) {
                detailViewModel.search(currentMedia.getId());
            }
        }

        // The progress bar stays up, and the detail container and play button stay hidden, until
        // the mediaLiveData observer (SwitchingObserver with tag 7) handles the loaded item.
        adShown = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);
        binding.playButton.setVisibility(View.GONE);
        detailViewModel.mediaLiveData.observe(this, new SwitchingObserver(this, 7));


        new DownloadAdapter();
        // The AdMob rewarded ad is preloaded only when a unit ID is configured, so showRewardedAd
        // can find it ready.
        if (appConfig.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd();
        }

        // Without a StartApp ID the field stays null.
        if (appConfig.getSettings().getStartappId() != null) {
            startAppAd = new StartAppAd(this);
        }

        AppUtils.setupSystemUi(this, true, Color.TRANSPARENT);
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect,
        // which here makes the status bar transparent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Keeps castSession in step with the Cast session manager. It calls invalidateOptionsMenu so
     * onPrepareOptionsMenu recomputes which queue and settings items are visible.
     */
    public class CastSessionListener implements SessionManagerListener<CastSession> {
        public CastSessionListener() {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // The field is cleared only when the ended session is the one held, so an end event
            // for some other session leaves the current one in place.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            // A resumed session replaces whatever was held, even when the app was not suspended.
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {

        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            // A failed start only shows a toast and leaves castSession unchanged.
            Toast.makeText(StreamingetailsActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSessionEnding(CastSession session) {

        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {

        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // CastButtonFactory binds the media route item in the inflated menu to the Cast route
        // picker, and the item is kept for removeOverlay's visibility check.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(
                getApplicationContext(), menu,
                R.id.media_route_menu_item);
        // Saved so onResume can toggle the queue item without waiting for a menu rebuild.
        showQueueMenuItem = menu.findItem(R.id.action_show_queue);
        removeOverlay();
        return true;
    }

    /**
     * Removes any overlay already on screen, then queues a new IntroductoryOverlayTask on the main
     * looper. A zero delay still runs it after the current message, so menu creation finishes
     * first.
     */
    public final void removeOverlay() {
        if (introOverlay != null) {
            introOverlay.remove();
        }
        if ((mediaRouteMenuItem != null) && mediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new IntroductoryOverlayTask(this, 7), 0);
        }
    }

    /**
     * Null until onCreateOptionsMenu runs, which is why onResume checks it before use.
     */
    public MenuItem showQueueMenuItem;


    /**
     * Builds a live-stream MediaInfo from the title, the subtitle field and the poster URL. With
     * no connected session or no RemoteMediaClient it only logs a warning and returns, showing
     * nothing. Otherwise it shows an add-to-queue popup anchored at the play button.
     */
    public final void showQueuePopup2(Media media, String streamUrl) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        movieMetadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        MediaInfo mediaInfo = new MediaInfo.Builder(streamUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(movieMetadata)
                .build();

        CastSession currentSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (currentSession == null || !currentSession.isConnected()) {
            Logger.tag("MovieDetailsActivity").warn("showQueuePopup(): not connected to a cast device");
            return;
        }
        RemoteMediaClient remoteMediaClient = currentSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Logger.tag("MovieDetailsActivity").warn("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        // The app-wide queue state decides which menu the popup gets, per the comment below.
        CastQueueState queueState = CastQueueState.getInstance(this);
        PopupMenu popup = new PopupMenu(this, binding.playButton);
        // The detached menu is used when the queue is detached or empty
        popup.getMenuInflater().inflate(
                !queueState.detached && queueState.getCount() != 0
                        ? R.menu.popup_add_to_queue
                        : R.menu.detached_popup_add_to_queue,
                popup.getMenu());
        // The click listener gets the built MediaInfo and the client, so the chosen queue action
        // can act on this stream.
        popup.setOnMenuItemClickListener(new QueueMenuClickListener(this, mediaInfo, remoteMediaClient, 4));
        popup.show();
    }

    /**
     * The stream's header and user agent are written into the shared settings only when they are
     * non-empty; an empty value keeps whatever was stored before. The player then gets a playback
     * request of type "streaming" carrying the link's video type and DRM fields, plus the Media as
     * the "movie" extra.
     */
    public final void playInEasyPlex(Media media, String streamUrl, StreamLink streamLink) {
        if (streamLink.getHeader() != null && !streamLink.getHeader().isEmpty()) {
            appConfig.getSettings().setPlayerHeader(streamLink.getHeader());
        }
        if (streamLink.getUserAgent() != null && !streamLink.getUserAgent().isEmpty()) {
            appConfig.getSettings().setPlayerUserAgent(streamLink.getUserAgent());
        }
        String artwork = media.getPosterPath();
        String name = media.getName();
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key",
                PlaybackRequestFactory.create(media.getId(), null, null, "streaming", name, streamUrl, artwork,
                        null, null, null, null, null, null, null, null, null, null,
                        streamLink.getVideoType(), null, null, null, 0, 0, null, null, 0.0F,
                        streamLink.getDrmLicenseUri(), streamLink.getDrmUuid(), streamLink.getDrm()));
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /**
     * Same launch as playInEasyPlex, but for the single-link path: the caller's videoType is used,
     * the DRM fields are passed as null, null and 0, and no header or user agent is stored.
     */
    public final void playDirect(Media media, String streamUrl, int videoType) {
        String artwork = media.getPosterPath();
        String name = media.getName();
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key",
                PlaybackRequestFactory.create(media.getId(), null, null, "streaming", name, streamUrl, artwork,
                        null, null, null, null, null, null, null, null, null, null,
                        videoType, null, null, null, 0, 0, null, null, 0.0F, null, null, 0));
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /**
     * EmbedActivity receives only the raw link under the "link" extra.
     */
    public final void openEmbed(String link) {
        Intent intent = new Intent(this, EmbedActivity.class);
        intent.putExtra("link", link);
        startActivity(intent);
    }

    /**
     * Bottom-sheet dialog with four player options. Each listener gets the URL, the StreamLink and
     * the dialog so it can close the dialog once an option is picked. Because the dialog is not
     * cancelable, back and outside taps don't close it; only an option or the bt_close view handed
     * to DialogUtils.showDialog does.
     */
    public final void showPlayerChooser(Media media, String streamUrl, StreamLink streamLink) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);

        // The params from t0_2.createColorWindowParams are adjusted to fill the screen anchored at
        // the bottom, then applied once the dialog is showing.
        final WindowManager.LayoutParams lp = t0_2.createColorWindowParams(0, dialog.getWindow());
        u0_2.copyWindowAttributes(dialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout vlc = dialog.findViewById(R.id.vlc);
        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout castToDevice = dialog.findViewById(R.id.webCast);

        vlc.setOnClickListener(new VlcLinkClickListener(this, streamUrl, streamLink, dialog, 5));
        mxPlayer.setOnClickListener(new MxLinkClickListener(this, streamUrl, streamLink, dialog, 6));
        castToDevice.setOnClickListener(new WebCastLinkClickListener(this, streamUrl, streamLink, dialog, 3));
        easyplexPlayer.setOnClickListener(new EasyPlexLinkClickListener((Object) this, (Object) media, streamUrl, (Object) streamLink, (Object) dialog, 3));

        dialog.show();
        dialog.getWindow().setAttributes(lp);
        View ivclose = dialog.findViewById(R.id.bt_close);
        DialogUtils.showDialog(dialog, 14, ivclose, lp);
    }

    /**
     * Releases each ad object that was created and nulls its field. The ad container views are
     * cleared, three Appodeal ad types are torn down, and Glide's memory cache is emptied before
     * binding is dropped.
     */
    @Override
    public void onDestroy() {

        if (maxBannerView != null) {
            maxBannerView.destroy();
            maxBannerView = null;
        }

        // A native ad is released through the loader that produced it, so maxAd is passed back to
        // nativeAdLoader.
        if (maxAd != null) {
            nativeAdLoader.destroy(maxAd);
            maxAd = null;
        }

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        // Both removal calls run, so the container is empty whether or not a layout pass follows.
        binding.adViewContainer.removeAllViews();
        binding.adViewContainer.removeAllViewsInLayout();

        if (unityBannerView != null) {
            unityBannerView.destroy();
            unityBannerView = null;
        }
        if (startAppAd != null) {

            startAppAd = null;
        }

        if (rewardedAd != null) {
            rewardedAd = null;
        }

        if (facebookAdView != null) {
            facebookAdView.destroy();
            facebookAdView = null;
        }

        // The numeric arguments select Appodeal ad types as the SDK defines them.
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
        com.bumptech.glide.Glide.get(this).clearMemory();
        // Cleared before super.onDestroy, so any later reference through binding sees null.
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Queue and Cast settings are shown only for a connected session. A session object that
        // exists but is disconnected hides both.
        menu.findItem(R.id.action_show_queue).setVisible(castSession != null && castSession.isConnected());
        menu.findItem(R.id.action_settings).setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for every item, including ones neither branch matches, so no item reaches
        // the superclass handler.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // CastContext sees key events first; when it reports a volume key as handled, normal
        // dispatch is skipped.
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event);
    }

    @Override
    public void onPause() {

        // Unregistering here pairs with registration in onResume, so no Cast callbacks change
        // castSession while the screen is paused.
        castContext.removeCastStateListener(castStateListener);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {

        // Listeners are re-registered on every resume because onPause removes them.
        castContext.addCastStateListener(castStateListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);

        // Session changes during the pause were not delivered, so a missing session is read
        // straight from the session manager.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }

        if (showQueueMenuItem != null) {
            showQueueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }


        // When the VPN check is on and vpnRequired is set, the back button is clicked in code and
        // a toast explains why.
        if (appConfig.getSettings().getVpnCheck() == 1) {
            if (vpnRequired) {
                binding.backButton.performClick();
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            }
        }
        if (snifferInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            // finishAffinity closes this activity and the ones below it in the same task.
            finishAffinity();
        }

        if (appConfig.getSettings().getRootDetection() == 1) {
            if (rootInfo != null) {
                Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
                finishAffinity();
            }
        }


        // super.onResume runs after the checks, even when one of them has begun finishing the
        // activity.
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Does nothing while an ad is already held, so at most one loaded ad is kept. Success stores
     * the ad and failure clears the field, leaving showRewardedAd to report that no ad is ready.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(this, appConfig.getSettings().getAdUnitIdRewarded(), adRequest,
                    new RewardedAdLoadCallback() {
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
    }

    /**
     * Checks for something to play first: with multi-server on it needs a non-empty video list,
     * otherwise a non-empty link. It then tries the branches in order. Premium 1 and status 1
     * notifies adManager and plays. Watch-ads 1, premium not 1 and status 0 shows the subscribe
     * dialog. Watch-ads 0 and premium 0 plays. Status 1 and premium 0 plays. Anything else shows
     * the premium-required dialog. Examples: premium 0, watch-ads 1, status 0 shows the subscribe
     * dialog; premium 0, watch-ads 1, status 1 plays; premium 1, status 0 shows premium-required.
     */
    public final void handleMediaClick(Media media) {
        if (appConfig.getSettings().getMultiServer() == 1) {

            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                if (media.getPremium() == 1 && d_2.b(statusChecker) == 1) {
                    adManager.onPlayRequested();

                    playMedia(media);
                } else if (appConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 &&
                        d_2.b(statusChecker) == 0) {
                    showSubscribeDialog(media);
                } else if (appConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    playMedia(media);
                } else if (d_2.b(statusChecker) == 1 && media.getPremium() == 0) {
                    playMedia(media);
                } else {

                    ErrorDialogs.showPremiumRequired(this);
                }
            } else {

                ErrorDialogs.showNoStreamAvailable(this);
            }
        } else {

            // Same decision chain as the multi-server branch; only the availability check differs,
            // using the single link.
            if (media.getLink() != null && !media.getLink().isEmpty()) {
                if (media.getPremium() == 1 && d_2.b(statusChecker) == 1) {
                    adManager.onPlayRequested();

                    playMedia(media);
                } else if (appConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 &&
                        d_2.b(statusChecker) == 0) {
                    showSubscribeDialog(media);
                } else if (appConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    playMedia(media);
                } else if (d_2.b(statusChecker) == 1 && media.getPremium() == 0) {
                    playMedia(media);
                } else {

                    ErrorDialogs.showPremiumRequired(this);
                }
            } else {

                ErrorDialogs.showNoStreamAvailable(this);
            }
        }

    }

    /**
     * Needs an ad already loaded by loadRewardedAd, otherwise it only shows a toast. On dismissal
     * it clears the ad and loads the next one. A failure to show clears the ad without reloading,
     * so the next call shows the toast until a load succeeds elsewhere.
     */
    public final void showRewardedAd(final Media movie) {
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {


                        rewardedAd = null;
                        loadRewardedAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);

                        rewardedAd = null;
                    }
                });
        // The reward listener is built with this activity and the movie, so the reward can lead to
        // playback of that item.
        rewardedAd.show(
                this,
                new z_2(this, movie, 5));
    }

    /**
     * Builds a fresh Appnext rewarded video for each call. The closed callback gets the movie so
     * closing the ad can lead to playback, and the error callback gets only the activity.
     */
    public final void showRewardedVideo(Media movie) {
        RewardedVideo rewardedVideo = new RewardedVideo(this, appConfig.getSettings().getAppnextPlacementId());
        rewardedVideo.loadAd();
        rewardedVideo.showAd();
        rewardedVideo.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
        rewardedVideo.setOnAdOpenedCallback(AppNextOpenedListener.INSTANCE);
        rewardedVideo.setOnAdClickedCallback(AppnextAdClickedListener.INSTANCE);
        rewardedVideo.setOnAdClosedCallback(
                new AppnextClosedCallback(this, movie, 1));
        rewardedVideo.setOnAdErrorCallback(
                new AppnextErrorCallback(this, 1));
        rewardedVideo.setOnVideoEndedCallback(d0_2.m);


    }

    /**
     * Creates a new Facebook interstitial for each call. It is shown as soon as it loads and
     * playMedia runs when it is dismissed. onError is empty, so a failed load never starts
     * playback.
     */
    public final void showInterstitial(Media movie) {
        final InterstitialAd interstitialAd = new InterstitialAd(this, appConfig.getSettings().getAdUnitIdFacebookInterstitial());
        InterstitialAdListener listener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                playMedia(movie);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }

    /**
     * The video listener calls playMedia, and the rewarded video is shown as soon as it is
     * received. A failed load does nothing.
     */
    public final void showStartAppVideo(Media media) {
        startAppAd.setVideoListener(() -> playMedia(media));

        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,
                new AdEventListener() {
                    @Override
                    public void onReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {
                        startAppAd.showAd();
                    }

                    @Override
                    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {

                    }
                });
    }

    @SuppressLint("StaticFieldLeak")
    public final void playMedia(Media media) {

        // Picks the link and the route. With multi-server on it uses the video list, either
        // through a quality picker or the first entry; otherwise it uses media's single link.
        // Embed links go to EmbedActivity. A connected Cast session gets the queue popup.
        // Otherwise the player-chooser setting decides between a dialog of players and the in-app
        // player.
        if (appConfig.getSettings().getMultiServer() == 1) {

            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                if (appConfig.getSettings().getQualityChooser() == 1) {
                    // Labels follow the order of getVideos(), so the index the AlertDialog reports
                    // on a tap points back to the matching video. A server "S1" with quality
                    // "720p" is listed as "S1 - 720p".
                    String[] qualities = new String[media.getVideos().size()];
                    for (int index = 0; index < media.getVideos().size(); index++) {
                        qualities[index] =
                                media.getVideos().get(index).getServer() + " - " +
                                        media.getVideos().get(index).getQuality();
                    }
                    final DialogInterface.OnClickListener QualDialog =
                            new ChoiceClickListener(this, media, 3);

                    AlertDialog.Builder alert =
                            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
                    alert.setTitle(getString(R.string.select_qualities));
                    alert.setCancelable(true);
                    alert.setItems(qualities, QualDialog);
                    alert.show();
                } else {

                    if (media.getVideos().get(DEFAULT_INDEX).getHeader() != null
                            && !media.getVideos().get(DEFAULT_INDEX).getHeader().isEmpty()) {
                        // The first video's header and user agent go into static AppConstants
                        // fields only when non-empty. playInEasyPlex separately stores them in
                        // settings for the chosen route.
                        AppConstants.playerHeader =
                                media.getVideos().get(DEFAULT_INDEX).getHeader();
                    }
                    if (media.getVideos().get(DEFAULT_INDEX).getUserAgent() != null
                            && !media.getVideos().get(DEFAULT_INDEX).getUserAgent().isEmpty()) {
                        AppConstants.playerUserAgent =
                                media.getVideos().get(DEFAULT_INDEX).getUserAgent();
                    }
                    // An embed value of 1 opens the link in EmbedActivity and skips both the Cast
                    // and player-chooser paths.
                    if (media.getVideos().get(DEFAULT_INDEX).getEmbed() == 1) {
                        openEmbed(media.getVideos().get(DEFAULT_INDEX).getLink());
                    } else {


                        // A connected Cast session takes precedence over the player-chooser
                        // setting.
                        if (castSession != null && castSession.isConnected()) {
                            showQueuePopup2(media, media.getVideos().get(DEFAULT_INDEX).getLink());
                        } else {
                            if (appConfig.getSettings().getPlayerChooser() == 1) {
                                showPlayerChooser(media,
                                        media.getVideos().get(DEFAULT_INDEX).getLink(),
                                        media.getVideos().get(DEFAULT_INDEX));
                            } else {

                                playInEasyPlex(media, media.getVideos().get(DEFAULT_INDEX).getLink(),
                                        media.getVideos().get(DEFAULT_INDEX));
                            }
                        }
                    }
                }
            } else {

                ErrorDialogs.showNoStreamAvailable(this);
            }
        } else {


            if (media.getLink() != null && !media.getLink().isEmpty()) {
                if (media.getEmbed() == 1) {
                    openEmbed(media.getLink());
                } else {

                    if (castSession != null && castSession.isConnected()) {
                        showQueuePopup2(media, media.getLink());
                    } else {
                        if (appConfig.getSettings().getPlayerChooser() == 1) {
                            // The single-link path has no StreamLink, so it passes the media's own
                            // video type to the in-app option instead.
                            final String streamUrl = media.getLink();
                            final int index;
                            index = media.getVideoType();
                            final Dialog dialog = new Dialog(this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);

                            final WindowManager.LayoutParams lp = t0_2.createColorWindowParams(0, dialog.getWindow());
                            u0_2.copyWindowAttributes(dialog, lp);
                            lp.gravity = Gravity.BOTTOM;
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout castToDevice = dialog.findViewById(R.id.webCast);

                            // These listeners get only the URL and the dialog, unlike
                            // showPlayerChooser's, which also get the StreamLink.
                            vlc.setOnClickListener(new ClickDismissListener(this, streamUrl, dialog, 5));
                            mxPlayer.setOnClickListener(new DialogOptionClickListener(this, streamUrl, dialog, 5));
                            castToDevice.setOnClickListener(new DialogActionListener(this, streamUrl, dialog, 5));
                            easyplexPlayer.setOnClickListener(new LocalPlayClickListener(this, media, streamUrl, index, dialog, 7));

                            dialog.show();
                            dialog.getWindow().setAttributes(lp);
                            View ivclose = dialog.findViewById(R.id.bt_close);
                            // Uses tag 12 here, where showPlayerChooser passes 14.
                            DialogUtils.showDialog(dialog, 12, ivclose, lp);
                        } else {

                            // Without the chooser, the in-app player gets the link and the media's
                            // video type directly.
                            playDirect(media, media.getLink(), media.getVideoType());
                        }
                    }
                }
            } else {

                ErrorDialogs.showNoStreamAvailable(this);
            }
        }


    }

    /**
     * Non-cancelable bottom dialog with two choices: the go-pro view, handled by ClickHandler, and
     * the watch-ads view, whose listener gets the media and the dialog so the chosen ad can lead
     * to playback of this item. The bt_close view is passed to DialogUtils.showDialog.
     */
    public final void showSubscribeDialog(Media media) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        final WindowManager.LayoutParams lp = t0_2.createColorWindowParams(0, dialog.getWindow());
        u0_2.copyWindowAttributes(dialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        View pro = dialog.findViewById(R.id.text_view_go_pro);
        pro.setOnClickListener(new ClickHandler(this, dialog, 11));
        View ads = dialog.findViewById(R.id.view_watch_ads_to_play);
        ads.setOnClickListener(new EmbedClickListener(this, media, dialog, 4));
        View ivclose = dialog.findViewById(R.id.bt_close);
        DialogUtils.showDialog(dialog, 11, ivclose, lp);
    }

    public final void showVungleAd(Media media) {
        // The load callbacks are empty; playAd is requested right after the load call with a
        // default AdConfig.
        Vungle.loadAd(appConfig.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {

            }
        });
        Vungle.playAd(appConfig.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {

            @Override
            public void creativeId(String creativeId) {

            }

            // Playback starts on this end callback whatever the completed flag says; an ad closed
            // with completed set to false still plays the media.
            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

                playMedia(media);
            }

            @Override
            public void onAdEnd(String id) {

            }

            @Override
            public void onAdStart(String id) {

            }

            @Override
            public void onAdViewed(String id) {

            }

            @Override
            public void onAdLeftApplication(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {

            }

            @Override
            public void onAdRewarded(String id) {

            }

            @Override
            public void onAdClick(String id) {

            }
        });
    }


}
