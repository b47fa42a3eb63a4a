/*
 * Handles clicks for several screens through one View.OnClickListener, where the int type picks
 * the branch and fixes how the three Object arguments are cast. Cases 0, 4 and 6 play an episode
 * link and close its dialog. Case 1 returns a bookmark to the bookmarks screen, and case 2
 * observes a download record. Cases 3 and 5 and the default branch start an ad from the network
 * named in settings and hand a per-network listener the item to continue with; each then closes
 * its dialog straight away. Case 7 decides, from premium and unlock flags, whether a resume plays,
 * a subscribe sheet opens or an error shows.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BookmarkAdapter;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import callbacks.RewardVideoListener;
import downloadlist.DownloadAdapter;
import downloads.DownloadMediaObserver;
import app.model.Episode;
import app.model.EpisodeStream;
import app.listeners.EpisodeAdapter;
import episodes.EpisodeAdmobContentCallback;
import app.listeners.RewardedEpisodeListener;
import app.ads.callbacks.AppnextAdClickedListener;
import episodes.EpisodeAppnextErrorCallback;
import app.ads.callbacks.AppnextAdLoadedListener;
import app.ads.callbacks.AppNextOpenedListener;
import app.listeners.RewardedFinishListener;
import app.listeners.InterstitialEpisodeListener;
import episodes.EpisodeIronSourceListener;
import app.listeners.EpisodeSelectionAdapter;
import app.listeners.AdDisplayHandler;
import episodes.EpisodeUnityListener;
import episodes.EpisodeVungleLoadListener;
import episodes.EpisodeVunglePlayListener;
import app.ads.callbacks.AppnextErrorListener;
import app.playback.dialog.MediaAdController;
import app.ui.home.DetailsObserver;
import app.playback.dialog.RewardedFullScreenCallback;
import app.playback.dialog.MaxRewardCallback;
import app.playback.dialog.AppodealRewardCallback;
import app.playback.dialog.FacebookInterstitialListener;
import app.playback.dialog.RewardedVideoAdListener;
import app.playback.dialog.StartAppAdListener;
import app.playback.dialog.UnityRewardCallback;
import app.playback.dialog.NoOpVungleLoadCallback;
import app.playback.dialog.VungleRewardCallback;
import app.ui.DialogCloseListener;
import app.player.PlayerController;
import app.ads.AdMobLoadCallback;
import app.ads.MaxHiddenAdListener;
import app.ads.AppnextAdClosedListener;
import app.ads.AppodealInterstitialListener;
import app.ads.FacebookMediaListener;
import app.ads.IronSourceInterstitialListener;
import app.ads.MediaAdapter;
import playerads.PlayerStartAppListener;
import app.ads.UnityAdsMediaListener;
import app.ads.VungleAdCallback;
import series.SerieEpisodesAdapter;
import utils.AppUtils;
import app.util.ErrorDialogs;

/**
 * Shared click listener; {@code type} selects which action runs and how the three
 * arguments are interpreted.
 */
public final class AdClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select a named case; any other value runs the default branch.
     */
    public final int type;
    /**
     * The class of each argument depends on type, and onClick casts without checks, so a
     * mismatched argument fails with ClassCastException only when the view is clicked.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores the arguments unchanged; nothing is validated here.
     */
    public AdClickListener(Object arg1, Object arg2, Object arg3, int typeArg) {
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.type = typeArg;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so no branch falls through into the next.
        switch (this.type) {
            case 0: {
                AnimeEpisodesAdapter.DetailsViewHolder detailsVH = (AnimeEpisodesAdapter.DetailsViewHolder) this.firstArg;
                Episode ep = (Episode) this.secondArg;
                Dialog dlg = (Dialog) this.thirdArg;

                // Plays the first stream of the episode; get(0) throws IndexOutOfBoundsException
                // if the stream list is empty. The dialog is hidden rather than dismissed.
                AppUtils.playAnimeEpisode(detailsVH.outer.context, ((EpisodeStream) ep.getStreams().get(0)).getLink(), ep, detailsVH.outer.settingsManager);
                dlg.hide();
                return;
            }
            case 1: {
                BookmarkAdapter.ViewHolder adapterHolder = (BookmarkAdapter.ViewHolder) this.firstArg;
                BookmarkAdapter.BookmarkItemHolder activityRef = (BookmarkAdapter.BookmarkItemHolder) this.secondArg;
                BrowserBookmarkItem bookmark = (BrowserBookmarkItem) this.thirdArg;
                // The click does nothing while the list is in selection mode or when activityRef
                // is null; otherwise activityRef must actually be a BrowserBookmarksActivity for
                // the cast to succeed.
                if (!adapterHolder.selectionMode && activityRef != null) {
                    BrowserBookmarksActivity bookmarksActivity = (BrowserBookmarksActivity) activityRef;
                    Intent result = new Intent("action_open_bookmark");
                    result.putExtra("bookmark", bookmark);
                    // Result code -1 is Activity.RESULT_OK; the caller gets the bookmark under the
                    // "bookmark" extra of an "action_open_bookmark" intent, and finish() closes
                    // the screen.
                    bookmarksActivity.setResult(-1, result);
                    bookmarksActivity.finish();
                }
                return;
            }
            case 2: {
                DownloadAdapter.ViewHolder holder = (DownloadAdapter.ViewHolder) this.firstArg;
                DownloadItem item = (DownloadItem) this.secondArg;
                Context ctx = (Context) this.thirdArg;

                // mediaId is a string parsed as an int, so a non-numeric id throws
                // NumberFormatException. The observer is bound to ctx's lifecycle (the downloads screen).
                holder.outer.repository.downloadDao.getDownloadById(Integer.parseInt(item.info.mediaId)).observe((androidx.lifecycle.LifecycleOwner) ctx,
                        new DownloadMediaObserver(holder, ctx, item));
                return;
            }
            case 3: {
                EpisodeAdapter.EpisodeViewHolder vh = (EpisodeAdapter.EpisodeViewHolder) this.firstArg;
                LatestEpisodes episode = (LatestEpisodes) this.secondArg;
                Dialog bottomSheet = (Dialog) this.thirdArg;

                // The default network setting is compared with each network's string resource in
                // turn, and the first match wins. If nothing matches, no ad starts, but the bottom
                // sheet is still dismissed.
                String adMode = vh.outer.settingsManager.getSettings().getDefaultAdNetwork();
                if (vh.outer.context.getString(R.string.applovin).equals(adMode)) {
                    // AppLovin: a MaxRewardedAd is fetched for the reward unit and this activity,
                    // then loaded. It is shown at this point only if isReady() already reports
                    // true. The listener carrying the episode is attached after the show call.
                    vh.outer.maxRewardedAd = MaxRewardedAd.getInstance(vh.outer.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) vh.outer.context);
                    vh.outer.maxRewardedAd.loadAd();
                    if (vh.outer.maxRewardedAd.isReady()) vh.outer.maxRewardedAd.showAd();
                    vh.outer.maxRewardedAd.setListener(new RewardedEpisodeListener(vh, episode));
                } else if (vh.outer.context.getString(R.string.vungle).equals(adMode)) {
                    // Vungle: load and play are requested back to back for the same placement;
                    // only the play listener gets the episode.
                    Vungle.loadAd(vh.outer.settingsManager.getSettings().getVunglePlacementId(), new EpisodeVungleLoadListener(vh));
                    Vungle.playAd(vh.outer.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new EpisodeVunglePlayListener(vh, episode));
                } else if (vh.outer.context.getString(R.string.ironsource).equals(adMode)) {
                    // IronSource: the rewarded listener is registered on the SDK after
                    // showRewardedVideo, and replaces any listener registered earlier.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(vh.outer.settingsManager.getSettings().getIronsourceRewardPlacement());
                    IronSource.setRewardedVideoListener(new EpisodeIronSourceListener(vh, episode));
                } else if (vh.outer.context.getString(R.string.appnext).equals(adMode)) {
                    // Appnext runs only when a placement id is configured; with a null id this
                    // branch shows nothing. The close callback, not a reward callback, is what
                    // passes the episode to onRewardCompleted.
                    if (vh.outer.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        vh.outer.appnextRewardedVideo = new RewardedVideo(vh.outer.context, vh.outer.settingsManager.getSettings().getAppnextPlacementId());
                        vh.outer.appnextRewardedVideo.loadAd();
                        vh.outer.appnextRewardedVideo.showAd();
                        vh.outer.appnextRewardedVideo.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                        vh.outer.appnextRewardedVideo.setOnAdOpenedCallback(AppNextOpenedListener.INSTANCE);
                        vh.outer.appnextRewardedVideo.setOnAdClickedCallback(AppnextAdClickedListener.INSTANCE);
                        vh.outer.appnextRewardedVideo.setOnAdClosedCallback(() -> vh.onRewardCompleted(episode));
                        vh.outer.appnextRewardedVideo.setOnAdErrorCallback(new EpisodeAppnextErrorCallback(vh));
                        vh.outer.appnextRewardedVideo.setOnVideoEndedCallback(com.applovin.exoplayer2.a0_2.l);
                    }
                } else if (vh.outer.context.getString(R.string.startapp).equals(adMode)) {
                    // StartApp: the shared startAppAd is loaded and shown in one step;
                    // AdDisplayHandler receives the holder and the episode.
                    vh.outer.startAppAd.loadAd();
                    vh.outer.startAppAd.showAd(new AdDisplayHandler(vh, episode));
                } else if (vh.outer.context.getString(R.string.unityads).equals(adMode)) {
                    // Unity: the reward placement is shown directly, with no load call in this
                    // branch.
                    UnityAds.show((BaseActivity) vh.outer.context, vh.outer.settingsManager.getSettings().getUnityRewardPlacementId(),
                            new EpisodeUnityListener(vh, episode));
                } else if (vh.outer.context.getString(R.string.admob).equals(adMode)) {
                    // AdMob relies on admobRewardedAd having been loaded beforehand. When it is
                    // null, only a toast appears and nothing plays.
                    if (vh.outer.admobRewardedAd == null) {
                        Toast.makeText(vh.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        vh.outer.admobRewardedAd.setFullScreenContentCallback(new EpisodeAdmobContentCallback(vh));
                        // The reward listener passed to show() is built from the holder and the
                        // episode.
                        vh.outer.admobRewardedAd.show((BaseActivity) vh.outer.context,
                                new com.applovin.exoplayer2.a.n0_2(vh, episode, 5));
                    }
                } else if (vh.outer.context.getString(R.string.facebook).equals(adMode)) {
                    // Facebook: a new InterstitialAd is created on each click, and its listener
                    // gets both the ad object and the episode.
                    InterstitialAd fb = new InterstitialAd(vh.outer.context, vh.outer.settingsManager.getSettings().getFacebookInterstitialUnitId());
                    InterstitialEpisodeListener fbAdListener = new InterstitialEpisodeListener(vh, fb, episode);
                    fb.loadAd(fb.buildLoadAdConfig().withAdListener(fbAdListener).build());
                } else if (vh.outer.context.getString(R.string.appodeal).equals(adMode)) {
                    // Appodeal: the rewarded video is shown first; the callbacks carrying the
                    // episode are registered after that.
                    Appodeal.show((BaseActivity) vh.outer.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedFinishListener(vh, episode));
                }
                // Runs on every case 3 path, right after the ad request and before any ad callback
                // can fire.
                bottomSheet.dismiss();
                return;
            }
            case 4: {
                EpisodeSelectionAdapter.EpisodeSelectionHandler handler = (EpisodeSelectionAdapter.EpisodeSelectionHandler) this.firstArg;
                LatestEpisodes episode = (LatestEpisodes) this.secondArg;
                Dialog dialog = (Dialog) this.thirdArg;

                // Unlike cases 0 and 6, this plays the episode's own link rather than an entry
                // from a stream list.
                AppUtils.playLatestEpisode(handler.outer.context, episode.getLink(), episode, handler.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                MediaAdapter.MediaViewHolder clickHolder = (MediaAdapter.MediaViewHolder) this.firstArg;
                Media media = (Media) this.secondArg;
                Dialog alertDialog = (Dialog) this.thirdArg;

                ((EasyPlexMainPlayer) clickHolder.adapter.host).hideLoader(true);
                // Uses the same default-network setting as case 3 but shows interstitials; each
                // listener receives the media to continue with.
                String adType = clickHolder.adapter.settings.getSettings().getDefaultAdNetwork();
                if (clickHolder.adapter.context.getString(R.string.applovin).equals(adType)) {
                    // AppLovin: the adapter's existing appLovinAd is shown, then the listener with
                    // the holder and the media is attached.
                    clickHolder.adapter.appLovinAd.showAd();
                    clickHolder.adapter.appLovinAd.setListener(new MaxHiddenAdListener(clickHolder, media));
                } else if (clickHolder.adapter.context.getString(R.string.vungle).equals(adType)) {
                    Vungle.playAd(clickHolder.adapter.settings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdCallback(clickHolder, media));
                } else if (clickHolder.adapter.context.getString(R.string.ironsource).equals(adType)) {
                    // IronSource: this branch only loads the interstitial and registers the
                    // listener; it makes no show call.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener(clickHolder.adapter, media));
                } else if (clickHolder.adapter.context.getString(R.string.appnext).equals(adType)) {
                    // Appnext: the adapter's existing interstitial is shown; closing it invokes
                    // AppnextAdClosedListener with the holder, the media and 0.
                    clickHolder.adapter.appnextInterstitial.showAd();
                    clickHolder.adapter.appnextInterstitial.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                    clickHolder.adapter.appnextInterstitial.setOnAdOpenedCallback(AppNextOpenedListener.INSTANCE);
                    clickHolder.adapter.appnextInterstitial.setOnAdClickedCallback(AppnextAdClickedListener.INSTANCE);
                    clickHolder.adapter.appnextInterstitial.setOnAdClosedCallback(new AppnextAdClosedListener(clickHolder, media, 0));
                    clickHolder.adapter.appnextInterstitial.setOnAdErrorCallback(AppnextErrorListener.instance);
                } else if (clickHolder.adapter.context.getString(R.string.startapp).equals(adType)) {
                    // StartApp: PlayerStartAppListener receives the adapter and the media.
                    clickHolder.adapter.startAppAd.showAd(new PlayerStartAppListener(clickHolder.adapter, media));
                } else if (clickHolder.adapter.context.getString(R.string.unityads).equals(adType)) {
                    // Unity: playback is paused with setPlayWhenReady(false) before the
                    // interstitial shows, and the player context is cast to EasyPlexMainPlayer.
                    MediaAdapter outerCast = clickHolder.adapter;
                    ((EasyPlexMainPlayer) outerCast.host).hideLoader(true);
                    ((PlayerController) ((EasyPlexMainPlayer) outerCast.context).getPlayerController()).setPlayWhenReady(false);
                    UnityAds.show((EasyPlexMainPlayer) outerCast.context, outerCast.settings.getSettings().getUnityInterstitialPlacementId(),
                            new UnityAdsMediaListener(outerCast, media));
                } else if (clickHolder.adapter.context.getString(R.string.admob).equals(adType)) {
                    MediaAdapter cast2 = clickHolder.adapter;
                    ((EasyPlexMainPlayer) cast2.host).hideLoader(true);
                    // A fresh AdMob interstitial is requested on each click.
                    // AdMobLoadCallback receives the adapter and the media for whatever
                    // follows the load.
                    AdRequest req = new AdRequest.Builder().build();
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(
                            cast2.context, cast2.settings.getSettings().getAdmobInterstitialUnitId(), req,
                            new AdMobLoadCallback(cast2, media));
                } else if (clickHolder.adapter.context.getString(R.string.facebook).equals(adType)) {
                    // Facebook: a new interstitial is created per click, and its listener is
                    // handed the ad and the media.
                    InterstitialAd fb = new InterstitialAd(clickHolder.adapter.context, clickHolder.adapter.settings.getSettings().getFacebookInterstitialUnitId());
                    FacebookMediaListener fbListener = new FacebookMediaListener(clickHolder.adapter, fb, media);
                    fb.loadAd(fb.buildLoadAdConfig().withAdListener(fbListener).build());
                } else if ("Appodeal".equals(adType)) {
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(clickHolder.adapter, media));
                }
                // The dialog is dismissed on every case 5 path, including when no network matched.
                alertDialog.dismiss();
                return;
            }
            case 6: {
                SerieEpisodesAdapter.ViewHolder vh = (SerieEpisodesAdapter.ViewHolder) this.firstArg;
                Episode serie = (Episode) this.secondArg;
                Dialog dlg = (Dialog) this.thirdArg;

                // Same as case 0, but the dialog is dismissed instead of hidden.
                AppUtils.playSerieEpisode(vh.outer.context, ((EpisodeStream) serie.getStreams().get(0)).getLink(), serie, vh.outer.settingsManager);
                dlg.dismiss();
                return;
            }
            case 7: {
                SerieDetailsActivity detailsActivity = (SerieDetailsActivity) this.firstArg;
                Media media = (Media) this.secondArg;
                History resumeHistory = (History) this.thirdArg;

                // The first matching rule wins. For example, media 1 and user 1 prepares and
                // resumes. Media 0, user 0 and unlock 1 opens the subscribe sheet. Media 0, user 1
                // and unlock 1 skips to the fourth rule and resumes. Media 1 and user 0 matches
                // nothing and shows the premium-required error.
                if (media.getPremium() == 1 && detailsActivity.authManager.getAuth().getPremium() == 1) {
                    // Only this path calls playbackManager.prepare() before playResume.
                    detailsActivity.playbackManager.prepare();
                    detailsActivity.playResume(resumeHistory, media);
                } else if (detailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                        && detailsActivity.authManager.getAuth().getPremium() == 0) {
                    Dialog dlg = new Dialog(detailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE. Because the sheet is not cancelable,
                    // back presses do not close it; only its three buttons act.
                    dlg.requestWindowFeature(1);
                    dlg.setContentView(R.layout.dialog_subscribe);
                    dlg.setCancelable(false);
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // shows.
                    dlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dlg.getWindow().getAttributes());
                    // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and
                    // height.
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;

                    dlg.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new app.actions.ContextActionListener(detailsActivity, dlg, 9));
                    dlg.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new DialogAdActionListener(detailsActivity, resumeHistory, media, dlg, 4));
                    dlg.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogCloseListener(dlg, 10));

                    dlg.show();
                    // The layout params copied from the window's attributes are applied only after
                    // show().
                    dlg.getWindow().setAttributes(lp);
                } else if (detailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    detailsActivity.playResume(resumeHistory, media);
                } else if (detailsActivity.authManager.getAuth().getPremium() == 1 && media.getPremium() == 0) {
                    detailsActivity.playResume(resumeHistory, media);
                } else {
                    ErrorDialogs.showPremiumRequired(detailsActivity);
                }
                return;
            }
            default: {
                // Uses the rewarded-network setting instead of the default one and continues with
                // a History. The ad objects on outer are used as already created.
                MediaAdController.VideoPlayerCallbacks vh = (MediaAdController.VideoPlayerCallbacks) this.firstArg;
                History history = (History) this.secondArg;
                Dialog dialog = (Dialog) this.thirdArg;

                String adMode = vh.outer.settingsManager.getSettings().getRewardedAdNetwork();
                if (vh.outer.context.getString(R.string.applovin).equals(adMode)) {
                    // AppLovin shows only if the ad is ready, then attaches the listener with the
                    // history.
                    if (vh.outer.maxRewardedAd.isReady()) vh.outer.maxRewardedAd.showAd();
                    vh.outer.maxRewardedAd.setListener(new MaxRewardCallback(vh, history));
                } else if (vh.outer.context.getString(R.string.vungle).equals(adMode)) {
                    // Vungle: load and play are requested back to back; only the play callback
                    // gets the history.
                    Vungle.loadAd(vh.outer.settingsManager.getSettings().getVunglePlacementId(), new NoOpVungleLoadCallback(vh));
                    Vungle.playAd(vh.outer.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardCallback(vh, history));
                } else if (vh.outer.context.getString(R.string.ironsource).equals(adMode)) {
                    // IronSource: unlike case 3, no load call is made here before the show.
                    IronSource.showRewardedVideo(vh.outer.settingsManager.getSettings().getIronsourceRewardPlacement());
                    IronSource.setRewardedVideoListener(new RewardedVideoAdListener(vh, history));
                } else if (vh.outer.context.getString(R.string.appnext).equals(adMode)) {
                    // Appnext: closing the existing rewarded video passes the history to
                    // onRewardCompleted.
                    vh.outer.appnextRewardedVideo.showAd();
                    vh.outer.appnextRewardedVideo.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                    vh.outer.appnextRewardedVideo.setOnAdOpenedCallback(AppNextOpenedListener.INSTANCE);
                    vh.outer.appnextRewardedVideo.setOnAdClickedCallback(AppnextAdClickedListener.INSTANCE);
                    vh.outer.appnextRewardedVideo.setOnAdClosedCallback(() -> vh.onRewardCompleted(history));
                    vh.outer.appnextRewardedVideo.setOnAdErrorCallback(AppnextErrorListener.instance);
                    vh.outer.appnextRewardedVideo.setOnVideoEndedCallback(com.applovin.exoplayer2.b0_2.o);
                } else if (vh.outer.context.getString(R.string.startapp).equals(adMode)) {
                    // The video listener is set before loading so that it is in place for the
                    // rewarded-video load; StartAppAdListener gets the holder.
                    vh.outer.startAppAd.setVideoListener(new RewardVideoListener(vh, history, 4));
                    vh.outer.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(vh));
                } else if (vh.outer.context.getString(R.string.unityads).equals(adMode)) {
                    UnityAds.show((BaseActivity) vh.outer.context, vh.outer.settingsManager.getSettings().getUnityRewardPlacementId(),
                            new UnityRewardCallback(vh, history));
                } else if (vh.outer.context.getString(R.string.admob).equals(adMode)) {
                    // AdMob: a null admobRewardedAd gives only a toast and no playback.
                    if (vh.outer.admobRewardedAd == null) {
                        Toast.makeText(vh.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        vh.outer.admobRewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(vh));
                        // The reward listener is built from the holder and the history.
                        vh.outer.admobRewardedAd.show((BaseActivity) vh.outer.context,
                                new com.applovin.exoplayer2.a.q0_2(vh, history, 8));
                    }
                } else if (vh.outer.context.getString(R.string.facebook).equals(adMode)) {
                    // Facebook: a new interstitial is created per click; its listener holds the ad
                    // and the history.
                    InterstitialAd fb = new InterstitialAd(vh.outer.context, vh.outer.settingsManager.getSettings().getFacebookInterstitialUnitId());
                    FacebookInterstitialListener fbListener = new FacebookInterstitialListener(vh, fb, history);
                    fb.loadAd(fb.buildLoadAdConfig().withAdListener(fbListener).build());
                } else if (vh.outer.context.getString(R.string.appodeal).equals(adMode)) {
                    // Appodeal: the rewarded video is shown, then the callbacks carrying the
                    // history are registered.
                    Appodeal.show((BaseActivity) vh.outer.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(vh, history));
                }
                // The dialog is dismissed on every path, before any ad result arrives.
                dialog.dismiss();
                return;
            }
        }
    }
}
