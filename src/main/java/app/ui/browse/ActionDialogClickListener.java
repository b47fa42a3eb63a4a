/*
 * Handles a click on a dialog action by using the type code given at construction to choose how to
 * cast the stored holder and item and what to do with them. Each branch ends by dismissing the
 * dialog. Type 0 runs a watchlist removal task for a Stream under the stream adapter's
 * disposables. Type 1 starts an interstitial for a Media item through whichever ad network the
 * settings name. Every other type runs a task for a History entry under the presenter's
 * disposables. Nothing checks that type, holder and item agree, so a mismatch only appears as a
 * ClassCastException at click time.
 */
package app.ui.browse;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppodealInterstitialListener;
import app.ads.AdMobLoadCallback;
import app.ads.UnityAdsMediaListener;
import app.ads.StartAppDisplayListener2;
import app.ads.MediaAdapter;
import ads.AppnextMediaClosedListener;
import app.ads.AppLovinMediaHiddenListener;
import app.ads.IronSourceMediaListener;
import app.ads.VungleMediaLoadCallback;
import app.ads.VungleMediaPlayListener;
import ads.FacebookInterstitialListener;

import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Stream;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.playback.dialog.EpisodeDetailPresenter;
import app.player.PlayerController;
import app.player.callbacks.AdErrorHandler;
import app.player.callbacks.AdLoadedHandler;
import app.player.callbacks.AdOpenedHandler;
import app.player.callbacks.DefaultAdClickListener;

import schedulers.IoScheduler;
import tasks.WatchlistRemoveTask;
import disposables.CompositeDisposable;
import completable.DisposableObservable;

public final class ActionDialogClickListener implements View.OnClickListener {
    // Selects which holder and item types this listener was created with
    public final int type;
    /**
     * Typed as Object so one listener class can serve three holder kinds; onClick casts it to the
     * class that matches type.
     */
    public final Object holder;
    /**
     * Cast in onClick to Stream, Media or History, depending on type.
     */
    public final Object item;
    /**
     * Dismissed at the end of whichever branch runs, after that branch's work has been started.
     */
    public final Dialog dialog;

    /**
     * Stores the four values unchanged, with no validation, so a wrong combination is only
     * detected when the view is clicked.
     */
    public ActionDialogClickListener(RecyclerView.ViewHolder holder, Object item, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 select the stream and media branches; any other value, negative or large, falls
        // through to the History branch.
        switch (type) {
            case 0: {
                StreamAdapter.StreamViewHolder streamHolder = (StreamAdapter.StreamViewHolder) holder;
                Stream stream = (Stream) item;
                // The subscription is added to the stream adapter's CompositeDisposable rather
                // than kept here, so it is disposed together with that set.
                CompositeDisposable disposables = streamHolder.adapter.disposables;
                WatchlistRemoveTask task = new WatchlistRemoveTask(streamHolder, stream, 1);
                // subscribeOn moves the task's work onto IoScheduler, so the click handler returns
                // before the task finishes.
                disposables.add(new DisposableObservable(task).subscribeOn(IoScheduler.INSTANCE).subscribe());
                dialog.dismiss();
                return;
            }
            case 1: {
                MediaAdapter.MediaViewHolder adHost = (MediaAdapter.MediaViewHolder) holder;
                Media media = (Media) item;
                ((EasyPlexMainPlayer) adHost.adapter.host).setAdShowing(true);
                // The configured name is compared with each network's string resource in order. At
                // most one branch runs, and an unrecognised or null name skips them all.
                String network = adHost.adapter.settings.getSettings().getInterstitialNetwork();
                if (adHost.adapter.context.getString(R.string.applovin).equals(network)) {
                    ((EasyPlexMainPlayer) adHost.adapter.host).setAdShowing(true);
                    // This branch and the appnext branch do not pause the player controller. The
                    // other seven branches call setPlaying(false) before starting their ad.
                    adHost.adapter.appLovinAd.showAd();
                    adHost.adapter.appLovinAd.setListener(new AppLovinMediaHiddenListener(adHost, media));
                } else if (adHost.adapter.context.getString(R.string.vungle).equals(network)) {
                    ((EasyPlexMainPlayer) adHost.adapter.host).setAdShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) adHost.adapter.context).getController()).setPlaying(false);
                    // Loading and playing both use the same Vungle interstitial id from settings.
                    // Only the play listener receives the media item; the load callback gets just
                    // the holder.
                    Vungle.loadAd(adHost.adapter.settings.getSettings().getVungleInterstitialId(), new VungleMediaLoadCallback(adHost));
                    Vungle.playAd(adHost.adapter.settings.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleMediaPlayListener(adHost, media));
                } else if (adHost.adapter.context.getString(R.string.ironsource).equals(network)) {
                    ((EasyPlexMainPlayer) adHost.adapter.host).setAdShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) adHost.adapter.context).getController()).setPlaying(false);
                    // The interstitial is requested first, and then the listener carrying the
                    // holder and media is registered with IronSource.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceMediaListener(adHost, media));
                } else if (adHost.adapter.context.getString(R.string.appnext).equals(network)) {
                    // The load, open, click and error callbacks use shared handler instances. Only
                    // the close callback is built per click, with this holder and media.
                    adHost.adapter.appnextInterstitial.showAd();
                    adHost.adapter.appnextInterstitial.setOnAdLoadedCallback(AdLoadedHandler.KIND_PLAYER);
                    adHost.adapter.appnextInterstitial.setOnAdOpenedCallback(AdOpenedHandler.KIND_PLAYER);
                    adHost.adapter.appnextInterstitial.setOnAdClickedCallback(DefaultAdClickListener.first);
                    adHost.adapter.appnextInterstitial.setOnAdClosedCallback(new AppnextMediaClosedListener(adHost, media));
                    adHost.adapter.appnextInterstitial.setOnAdErrorCallback(AdErrorHandler.PLAYER_AD_ERROR);
                } else if (adHost.adapter.context.getString(R.string.startapp).equals(network)) {
                    // From here on the branches keep the adapter in a local. They also cast its
                    // context to EasyPlexMainPlayer to reach the controller, so that context must
                    // be that activity.
                    MediaAdapter manager = adHost.adapter;
                    ((EasyPlexMainPlayer) manager.host).setAdShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) manager.context).getController()).setPlaying(false);
                    manager.startAppAd.showAd(new StartAppDisplayListener2(manager, media));
                } else if (adHost.adapter.context.getString(R.string.unityads).equals(network)) {
                    MediaAdapter manager = adHost.adapter;
                    ((EasyPlexMainPlayer) manager.host).setAdShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) manager.context).getController()).setPlaying(false);
                    // The activity, the Unity interstitial id from settings and a listener holding
                    // the adapter and media are passed straight to UnityAds.show.
                    UnityAds.show((EasyPlexMainPlayer) manager.context, manager.settings.getSettings().getUnityInterstitialId(), new UnityAdsMediaListener(manager, media));
                } else if (adHost.adapter.context.getString(R.string.admob).equals(network)) {
                    MediaAdapter manager = adHost.adapter;
                    ((EasyPlexMainPlayer) manager.host).setAdShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) manager.context).getController()).setPlaying(false);
                    AdRequest request = new AdRequest.Builder().build();
                    // A default AdRequest is used. The AdMob callback receives the adapter and
                    // media to act on the loaded result.
                    InterstitialAd.load(manager.context, manager.settings.getSettings().getAdmobInterstitialId(), request, new AdMobLoadCallback(manager, media));
                } else if (adHost.adapter.context.getString(R.string.facebook).equals(network)) {
                    MediaAdapter manager = adHost.adapter;
                    ((EasyPlexMainPlayer) manager.host).setAdShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) manager.context).getController()).setPlaying(false);
                    // A new Facebook interstitial is built per click. Its listener is given the ad
                    // itself as well as the adapter and media, and is attached through the load
                    // config.
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(manager.context, manager.settings.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(manager, ad, media);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if (adHost.adapter.context.getString(R.string.appodeal).equals(network)) {
                    MediaAdapter manager = adHost.adapter;
                    ((EasyPlexMainPlayer) manager.host).setAdShowing(true);
                    ((PlayerController) ((EasyPlexMainPlayer) manager.context).getController()).setPlaying(false);
                    // This branch only registers the Appodeal interstitial callbacks with the
                    // adapter and media; it makes no show call.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(manager, media));
                }
                dialog.dismiss();
                return;
            }
            default: {
                // Every type other than 0 and 1 lands here, so the holder must be an
                // EpisodeDetailPresenter.DownloadManager and the item a History.
                EpisodeDetailPresenter.DownloadManager historyHolder = (EpisodeDetailPresenter.DownloadManager) holder;
                History history = (History) item;
                CompositeDisposable disposables = historyHolder.presenter.disposables;
                // The action receives the holder, the History entry and the code 7. Like the type
                // 0 branch, it runs on IoScheduler under the presenter's disposables.
                com.applovin.exoplayer2.a.z_2 action = new com.applovin.exoplayer2.a.z_2(historyHolder, history, 7);
                disposables.add(new DisposableObservable(action).subscribeOn(IoScheduler.INSTANCE).subscribe());
                dialog.dismiss();
                return;
            }
        }
    }
}
