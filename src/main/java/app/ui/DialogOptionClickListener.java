/*
 * Click handler for one row of a choice dialog that dispatches on an integer mode to a playback or
 * ad flow. Each instance keeps an owner, an item list or context, a media value and a row position
 * as untyped fields, and onClick casts them back according to mode, so the caller must pass the
 * mode that matches the objects given. Most modes take the URL of the QualityOption at the stored
 * position, pass it with the media to an AppUtils streaming helper, and then hide the dialog.
 * Modes 3 and 7 instead show an ad from the configured network, register listeners built with the
 * episode and position, and dismiss the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.content.AdPlacement;
import app.groups.MediaItemGroup;
import app.streams.StreamLink;
import app.listeners.FeaturedAdapter;
import app.listeners.QualitySelectionCallback;
import app.model.MediaItem2;
import app.playback.dialog.EpisodeDetailPresenter;
import app.ads.InterstitialLoadCallback2;
import app.ads.AppLovinHiddenListener;
import app.ads.callbacks.AppnextAdClickedListener;
import app.ads.callbacks.AppnextErrorListener;
import app.ads.callbacks.AppnextAdLoadedListener;
import app.ads.AdOpenedListener;
import app.ads.AppodealInterstitialCallbacks;
import app.ads.EpisodeAdapter;
import app.ads.FacebookInterstitialListener;
import app.ads.IronSourceClosedListener;
import app.ads.StartAppDisplayListener3;
import app.ads.UnityShowListener2;
import app.ads.VungleLoadCallback2;
import app.ads.VunglePlayListener;
import quality.QualityOption;
import utils.AppUtils;
import app.listeners.MovieAdapter;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Supplies context and settings through its outer references; its concrete type depends on
     * mode.
     */
    public final Object owner;
    /**
     * Usually an ArrayList of QualityOption, but a LatestEpisodes in mode 3, a Context in mode 7
     * and a Media in mode 12.
     */
    public final Object items;
    /**
     * The item being played: History, MediaItem2, Media, LatestEpisodes or AdPlacement depending
     * on mode, and a URI string in mode 3.
     */
    public final Object media;
    /**
     * Index of the clicked row. Most modes use it to index the options list; mode 12 uses it to
     * index the Media's stream links.
     */
    public final int position;
    public final Dialog dialog;
    /**
     * Selects the branch in onClick; any value outside 0 to 14 falls to the default branch.
     */
    public final int mode;

    /**
     * Arguments arrive in the order owner, items, int position, media; the compiler picks this
     * overload when the third argument is the int.
     */
    public DialogOptionClickListener(final Object o, final Object o2, final int n, final Object o3, final Dialog dialog, final int mode) {
        this.mode = mode;
        this.owner = o;
        this.items = o2;
        this.position = n;
        this.media = o3;
        this.dialog = dialog;
    }

    /**
     * Same fields as above, but media comes second and the ArrayList third, so callers of the two
     * generic constructors must not swap these argument orders.
     */
    public DialogOptionClickListener(final Object o, final Object o2, final ArrayList list, final int n, final Dialog dialog, final int mode) {
        this.mode = mode;
        this.owner = o;
        this.media = o2;
        this.items = list;
        this.position = n;
        this.dialog = dialog;
    }

    /**
     * Fixes mode 7, the ad-gated episode path, and stores the Context in items so the ad code can
     * resolve string resources and build listeners.
     */
    public DialogOptionClickListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Context it, MediaItem2 item, int position, Dialog dialog) {
        this.mode = 7;
        this.owner = episodeViewHolder;
        this.items = it;
        this.media = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Opens the chosen quality in an external video player through a VIEW intent
                // limited to one package.
                final com.solvevia.ui.animes.ActivityStreamCallback this_ = (com.solvevia.ui.animes.ActivityStreamCallback) this.owner;
                // The cast is unchecked, so a list with the wrong element type fails only when an
                // element is read.
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final History $history = (History) this.media;
                final Dialog $dialog = this.dialog;
                // Fails with NullPointerException here if the owner is null.
                Objects.requireNonNull(this_);
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse($options.get($position).url), "video/*");
                // Because the package is set, startActivity throws ActivityNotFoundException when
                // that player is absent, and the catch below handles it.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", $history.getTitle());
                intent.putExtra("poster", $history.getPosterPath());
                final Bundle extras = new Bundle();
                // The configured User-Agent goes into one Bundle attached under two extra keys, so
                // the player can read the header under either name.
                extras.putString("User-Agent", this_.detailsActivityRef.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                intent.putExtra("headers", extras);
                intent.putExtra("secure_uri", true);
                try {
                    this_.detailsActivityRef.outer.startActivity(intent);
                    // The dialog is hidden only on success; after the store fallback it stays
                    // visible.
                    $dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // MX Player is missing: open its store page instead
                    final Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=" + "com.mxtech.videoplayer.ad"));
                    this_.detailsActivityRef.outer.startActivity(intent2);
                }
                break;
            }
            case 1: {
                final AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder this_b = (AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final MediaItem2 $episode3 = (MediaItem2) this.media;
                final Dialog $dialog = this.dialog;

                // Cases 1 and 2 do the same thing and differ only in the path to the adapter:
                // outer.outer here, parent.outer in case 2.
                AppUtils.streamEpisode(this_b.outer.outer.context, $options.get($position).url, $episode3, this_b.outer.outer.settingsManager);
                $dialog.hide();
                break;
            }
            case 2: {
                final AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder this_c = (AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final MediaItem2 $episode4 = (MediaItem2) this.media;
                final Dialog $dialog = this.dialog;
                AppUtils.streamEpisode(this_c.parent.outer.context, $options.get($position).url, $episode4, this_c.parent.outer.settingsManager);
                $dialog.hide();
                break;
            }
            case 3: {
                final app.listeners.EpisodeSelectionAdapter.EpisodeSelectionHandler this_d = (app.listeners.EpisodeSelectionAdapter.EpisodeSelectionHandler) this.owner;
                final LatestEpisodes $episode5 = (LatestEpisodes) this.items;
                final int $position = this.position;
                final String $uri = (String) this.media;
                final Dialog $dialog = this.dialog;

                // The network name is read from settings at click time, so a settings change
                // applies to the next click. Names are compared case-sensitively, and a name
                // matching no branch shows no ad but still dismisses the dialog.
                final String type = this_d.outer.settingsManager.getSettings().getAdNetwork();
                if ("Vungle".equals(type)) {
                    this_d.showVungleAd($episode5, $position, $uri);
                } else if ("AppNext".equals(type)) {
                    this_d.showAppNextAd($episode5, $position, $uri);
                } else if ("Ironsource".equals(type)) {
                    this_d.showIronSourceAd($episode5, $position, $uri);
                } else if ("StartApp".equals(type)) {
                    // StartApp and Appodeal are driven inline here, while the other networks go
                    // through show methods on the handler.
                    this_d.outer.startAppAd.showAd(new app.listeners.EpisodeAdDisplayListener(this_d, $uri, $episode5, $position));
                } else if ("UnityAds".equals(type)) {
                    this_d.showUnityAd($episode5, $position, $uri);
                } else if ("Admob".equals(type)) {
                    this_d.showAdmobAd($episode5, $position, $uri);
                } else if ("Facebook".equals(type)) {
                    this_d.showFacebookAd($episode5, $position, $uri);
                } else if ("Appodeal".equals(type)) {
                    // The rewarded-video callbacks are registered after the show call, and the
                    // listener receives the URI, episode and position.
                    Appodeal.show((BaseActivity) this_d.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new app.listeners.RewardedEpisodeListener2(this_d, $uri, $episode5, $position));
                } else if ("Auto".equals(type)) {
                    // pick one of the networks at random
                    switch (new Random().nextInt(7)) {
                        // nextInt(7) returns 0 to 6 with equal chance, and each value selects one
                        // network; for example, a draw of 3 shows the Facebook ad.
                        case 0:
                            this_d.outer.startAppAd.showAd(new app.listeners.EpisodeAdDisplayListener(this_d, $uri, $episode5, $position));
                            break;
                        case 1:
                            this_d.showUnityAd($episode5, $position, $uri);
                            break;
                        case 2:
                            Appodeal.show((BaseActivity) this_d.outer.context, 128);
                            Appodeal.setRewardedVideoCallbacks(new app.listeners.RewardedEpisodeListener2(this_d, $uri, $episode5, $position));
                            break;
                        case 3:
                            this_d.showFacebookAd($episode5, $position, $uri);
                            break;
                        case 4:
                            this_d.showVungleAd($episode5, $position, $uri);
                            break;
                        case 5:
                            this_d.showAppNextAd($episode5, $position, $uri);
                            break;
                        case 6:
                            this_d.showIronSourceAd($episode5, $position, $uri);
                            break;
                        default:
                            this_d.showAdmobAd($episode5, $position, $uri);
                            break;
                    }
                }
                // Runs right after the chosen ad call returns.
                $dialog.dismiss();
                break;
            }
            case 4: {
                final app.listeners.EpisodeRewardListener this_e = (app.listeners.EpisodeRewardListener) this.owner;
                final LatestEpisodes $episode6 = (LatestEpisodes) this.media;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final Dialog $dialog = this.dialog;

                // Passes the chosen option's URL to the static startStream, together with the
                // handler held by the reward listener.
                app.listeners.EpisodeSelectionAdapter.EpisodeSelectionHandler.startStream(this_e.handler, $episode6, $options.get($position).url);
                $dialog.hide();
                break;
            }
            case 5: {
                final FeaturedAdapter.FeaturedItemHolder.AdapterMovieHolder this_f = (FeaturedAdapter.FeaturedItemHolder.AdapterMovieHolder) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final Media $item4 = (Media) this.media;
                final Dialog $dialog = this.dialog;

                // Always plays the first item of the first item group; only the option URL depends
                // on the clicked row. Empty groups or items make get(0) throw before the dialog is
                // hidden.
                AppUtils.streamEpisode(this_f.outer.outer.context, $options.get($position).url,
                        (MediaItem2) ((MediaItemGroup) $item4.getItemGroups().get(0)).getItems().get(0), this_f.outer.outer.settingsManager);
                $dialog.hide();
                break;
            }
            case 6: {
                final QualitySelectionCallback this_g = (QualitySelectionCallback) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final LatestEpisodes $episode7 = (LatestEpisodes) this.media;
                final Dialog $dialog = this.dialog;

                // Like case 1 but for a LatestEpisodes, with context and settings reached through
                // the callback's holder.
                AppUtils.streamLatestEpisode(this_g.holder.outer.context, $options.get($position).url, $episode7, this_g.holder.outer.settingsManager);
                $dialog.hide();
                break;
            }
            case 7: {
                final EpisodeAdapter.EpisodeViewHolder this_h = (EpisodeAdapter.EpisodeViewHolder) this.owner;
                final Context $context = (Context) this.items;
                final MediaItem2 $episode8 = (MediaItem2) this.media;
                final int $position = this.position;
                final Dialog $dialog = this.dialog;
                // Network names are compared with string resources rather than literals, so those
                // resources must hold exactly the names the remote settings return.
                final String type = this_h.episodeAdapter.remoteConfig.getSettings().getAdNetwork();
                if ($context.getString(R.string.applovin).equals(type)) {
                    this_h.episodeAdapter.appLovinAd.showAd();
                    // The listener is set after showAd and is built with the episode, position and
                    // context.
                    this_h.episodeAdapter.appLovinAd.setListener(new AppLovinHiddenListener(this_h, $episode8, $position, $context));
                } else if ($context.getString(R.string.vungle).equals(type)) {
                    // A missing placement id shows a not-ready message instead of an ad; the
                    // dialog is still dismissed below.
                    if (this_h.episodeAdapter.remoteConfig.getSettings().getVunglePlacementId() == null) {
                        AppUtils.showMessage($context, $context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // playAd is called right after loadAd, without waiting for the load
                        // callback.
                        Vungle.loadAd(this_h.episodeAdapter.remoteConfig.getSettings().getVunglePlacementId(), new VungleLoadCallback2(this_h));
                        Vungle.playAd(this_h.episodeAdapter.remoteConfig.getSettings().getVunglePlacementId(), new AdConfig(),
                                new VunglePlayListener(this_h, $episode8, $position, $context));
                    }
                } else if ($context.getString(R.string.ironsource).equals(type)) {
                    // A null app key shows the not-ready message; otherwise an interstitial load
                    // starts and the closed listener is attached.
                    if (this_h.episodeAdapter.remoteConfig.getSettings().getIronSourceAppKey() == null) {
                        AppUtils.showMessage($context, $context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new IronSourceClosedListener(this_h, $episode8, $position, $context));
                    }
                } else if ($context.getString(R.string.appnext).equals(type)) {
                    this_h.episodeAdapter.appnextAd.showAd();
                    this_h.episodeAdapter.appnextAd.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                    this_h.episodeAdapter.appnextAd.setOnAdOpenedCallback(AdOpenedListener.TYPE_MAIN);
                    this_h.episodeAdapter.appnextAd.setOnAdClickedCallback(AppnextAdClickedListener.INSTANCE);
                    // Closing the ad starts playback through startPlayback with the captured
                    // episode, position and context; the other callbacks are shared instances.
                    this_h.episodeAdapter.appnextAd.setOnAdClosedCallback(() -> this_h.startPlayback($episode8, $position, $context));
                    this_h.episodeAdapter.appnextAd.setOnAdErrorCallback(AppnextErrorListener.instance);
                } else if ($context.getString(R.string.startapp).equals(type)) {
                    this_h.episodeAdapter.startAppAd.showAd(new StartAppDisplayListener3(this_h, $episode8, $position, $context));
                } else if ($context.getString(R.string.unityads).equals(type)) {
                    if (this_h.episodeAdapter.remoteConfig.getSettings().getUnityAdsPlacementId() == null) {
                        AppUtils.showMessage($context, $context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The cast requires the Context to be the main player activity; any other
                        // Context throws ClassCastException.
                        UnityAds.show((EasyPlexMainPlayer) $context, this_h.episodeAdapter.remoteConfig.getSettings().getUnityAdsPlacementId(),
                                new UnityShowListener2(this_h, $episode8, $position, $context));
                    }
                } else if ($context.getString(R.string.admob).equals(type)) {
                    if (this_h.episodeAdapter.remoteConfig.getSettings().getAdmobInterstitialId() == null) {
                        AppUtils.showMessage($context, $context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // InterstitialAd.load is asynchronous, and its callback receives the
                        // loaded ad together with the context, episode and position given here.
                        final AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load($context, this_h.episodeAdapter.remoteConfig.getSettings().getAdmobInterstitialId(), request,
                                new InterstitialLoadCallback2(this_h, $context, $episode8, $position));
                    }
                } else if ($context.getString(R.string.facebook).equals(type)) {
                    // The listener is given the ad instance itself and is attached through the
                    // load config rather than a setter.
                    final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd($context, this_h.episodeAdapter.remoteConfig.getSettings().getFacebookInterstitialId());
                    final FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(this_h, interstitialAd, $episode8, $position, $context);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if ($context.getString(R.string.appodeal).equals(type)) {
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(this_h, $context, $episode8, $position));
                }
                // The dialog is dismissed for every network, including unmatched names and the
                // not-ready cases.
                $dialog.dismiss();
                break;
            }
            case 8: {
                final MovieAdapter.MovieViewHolder.MovieGridHolder this_i = (MovieAdapter.MovieViewHolder.MovieGridHolder) this.owner;
                final Media $item5 = (Media) this.media;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final Dialog $dialog = this.dialog;
                // Passes the media's own id as the third argument; the position only selects the
                // option URL.
                this_i.outer.startStreaming($item5, $options.get($position).url, $item5.getId());
                $dialog.hide();
                break;
            }
            case 9: {
                final MovieAdapter.MovieViewHolder.MovieListHolder this_j = (MovieAdapter.MovieViewHolder.MovieListHolder) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final Media $item6 = (Media) this.media;
                final Dialog $dialog = this.dialog;
                // Streams the first item of the first group, so empty groups or items throw before
                // the dialog is hidden.
                AppUtils.streamSerieEpisode(this_j.outer.outer.context, $options.get($position).url,
                        (MediaItem2) ((MediaItemGroup) $item6.getItemGroups().get(0)).getItems().get(0), this_j.outer.outer.settingsManager);
                $dialog.hide();
                break;
            }
            case 10: {
                final app.listeners.EpisodeAdapter2.LatestEpisodeHolder this_k = (app.listeners.EpisodeAdapter2.LatestEpisodeHolder) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final LatestEpisodes $episode9 = (LatestEpisodes) this.media;
                final Dialog $dialog = this.dialog;
                // The holder's activity serves as both the context and the settings source.
                AppUtils.openLatestEpisode(this_k.activity, $options.get($position).url, $episode9, this_k.activity.settingsManager);
                $dialog.hide();
                break;
            }
            case 11: {
                final com.solvevia.ui.seriedetails.SerieDetailsController this_l = (com.solvevia.ui.seriedetails.SerieDetailsController) this.owner;
                final AdPlacement $bannerAd = (AdPlacement) this.media;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final Dialog $dialog = this.dialog;
                // Fails with NullPointerException here if the owner is null.
                Objects.requireNonNull(this_l);
                // The loop uses only the first item: it streams, hides the dialog and breaks. With
                // no items, nothing streams and the dialog stays open.
                for (final MediaItem2 next : $bannerAd.getItems()) {
                    AppUtils.streamSerieEpisode(this_l.holder.outer, $options.get($position).url, next, this_l.holder.outer.settingsManager);
                    $dialog.hide();
                    break;
                }
                break;
            }
            case 12: {
                final EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback this_m = (EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback) this.owner;
                final Media $item7 = (Media) this.items;
                final int $position = this.position;
                final History $history2 = (History) this.media;
                final Dialog $dialog = this.dialog;
                // Here the position indexes the Media's stream links, not a QualityOption list,
                // and the link at that index is passed with the history entry.
                EpisodeDetailPresenter.DownloadManager.loadStream(this_m.outer, $item7, $position, $history2,
                        ((StreamLink) $item7.getStreamLinks().get($position)).getLink());
                $dialog.hide();
                break;
            }
            case 13: {
                final app.playback.dialog.SessionQualityCallback this_n = (app.playback.dialog.SessionQualityCallback) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final AdPlacement $bannerAd2 = (AdPlacement) this.media;
                final Dialog $dialog = this.dialog;
                // Uses the first item of the AdPlacement whatever row was clicked; only the option
                // URL follows the position.
                AppUtils.streamSerieEpisode(this_n.owner.outer.outer.context, $options.get($position).url, (MediaItem2) $bannerAd2.getItems().get(0), this_n.owner.outer.outer.settingsManager);
                $dialog.hide();
                break;
            }
            case 14: {
                final app.playback.dialog.PlaybackHolder this_o = (app.playback.dialog.PlaybackHolder) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final AdPlacement $bannerAd = (AdPlacement) this.media;
                final Dialog $dialog = this.dialog;
                // Same as case 13, but it goes through streamPlayerEpisode with a PlaybackHolder
                // owner.
                AppUtils.streamPlayerEpisode(this_o.owner.outer.outer.context, $options.get($position).url, (MediaItem2) $bannerAd.getItems().get(0), this_o.owner.outer.outer.settingsManager);
                $dialog.hide();
                break;
            }
            // Every mode outside 0 to 14 lands here. It matches case 14, except that the owner is
            // the playback-dialog QualitySelectionCallback, not the one in app.listeners.
            default: {
                final app.playback.dialog.QualitySelectionCallback this_p = (app.playback.dialog.QualitySelectionCallback) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = this.position;
                final AdPlacement $bannerAd2 = (AdPlacement) this.media;
                final Dialog $dialog = this.dialog;
                AppUtils.streamPlayerEpisode(this_p.owner.outer.outer.context, $options.get($position).url, (MediaItem2) $bannerAd2.getItems().get(0), this_p.owner.outer.outer.settingsManager);
                $dialog.hide();
                break;
            }
        }
    }
}
