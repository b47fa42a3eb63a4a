/*
 * A single OnClickListener class whose kind, fixed at construction, picks one of four actions and
 * decides what owner, item and target are cast to. Kind 0 deletes a media entry in the background
 * and then asks the list to refresh. Kind 1 runs a background task for a series row. Kind 2 shows
 * an interstitial from the ad network named in the player's settings. Any other kind passes its
 * three objects and the clicked view to DialogMaker.m. Kinds 0 to 2 dismiss the target dialog once
 * their work has started.
 */
package app.ui.browse;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.player.callbacks.AdClickListener;
import app.player.callbacks.AdClosedHandler;
import app.player.callbacks.AdDisplayCloseListener;
import app.player.callbacks.AdErrorListener;
import app.player.callbacks.AdOpenedResetHandler;
import app.player.callbacks.AppnextAdLoadedHandler;
import app.player.callbacks.FacebookInterstitialListener;
import app.player.callbacks.InterstitialLoadCallback2;
import app.player.callbacks.MaxAdRelayListener;
import app.player.callbacks.PlayerInterstitialCloseCallbacks;
import app.player.callbacks.PlayerInterstitialListener;
import app.player.callbacks.UnityAdShowListener;
import app.player.callbacks.VungleLoadCallback;
import app.player.callbacks.VunglePlayCallback;
import app.rx.android.SchedulerProvider;
import completable.DisposableObservable;
import schedulers.IoScheduler;
import app.tasks.DispatchRunnable;

import com.applovin.exoplayer2.a.q0_2;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

// Runs one of several click actions, chosen by kind, on the objects it was built with.
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Each branch casts owner, item and target to different types, so the objects must match the
     * kind or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object target;

    public ClickActionListener(Object owner, Object item, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) this.owner;
                Media media = (Media) this.item;
                // The media id goes to deleteAnime. RemoveFromWatchlistCallback toasts for each
                // emitted value, and the true passed to onRefresh is the flag on which
                // FavouritesFragment's listener reloads.
                Dialog dialog = (Dialog) this.target;
                // The list refreshes on the main thread once the delete has finished or failed.
                mediaViewHolder.adapter.actions.deleteAnime(media.getId()).subscribeOn(IoScheduler.INSTANCE).observeOn(SchedulerProvider.mainThread()).cache().doFinally(() -> mediaViewHolder.adapter.refreshListener.onRefresh(true)).subscribe(new RemoveFromWatchlistCallback(mediaViewHolder));
                // This runs right after subscribing, not after the delete ends, because the work
                // is scheduled on the IO scheduler and its results arrive later on the main
                // thread.
                dialog.dismiss();
                return;
            case 1:
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.owner;
                Series series = (Series) this.item;
                Dialog dialog2 = (Dialog) this.target;
                // The task built from the holder and series runs on the IO scheduler. Its
                // Disposable joins the adapter's CompositeDisposable so it can be disposed along
                // with the adapter's other work; subscribe() is given no result handlers.
                seriesViewHolder.adapter.disposables.add(new DisposableObservable(new q0_2(seriesViewHolder, series, 4)).subscribeOn(IoScheduler.INSTANCE).subscribe());
                dialog2.dismiss();
                return;
            case 2:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                Media media2 = (Media) this.item;
                Dialog dialog3 = (Dialog) this.target;
                int i = EasyPlexMainPlayer.DEFAULT_STATE;
                // The configured name is compared with each network's string resource in turn and
                // the first match wins. A name that matches none shows no ad, but the dialog is
                // still dismissed.
                String adNetwork = easyPlexMainPlayer.settingsManager.getSettings().getAdNetwork();
                if (easyPlexMainPlayer.getString(R.string.unityads).equals(adNetwork)) {
                    // The callback objects in these branches are built with the player and media2.
                    UnityAds.show(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdShowListener(easyPlexMainPlayer, media2));
                } else if (easyPlexMainPlayer.getString(R.string.applovin).equals(adNetwork)) {
                    easyPlexMainPlayer.maxInterstitialAd.showAd();
                    easyPlexMainPlayer.maxInterstitialAd.setListener(new MaxAdRelayListener(easyPlexMainPlayer, media2));
                } else if (easyPlexMainPlayer.getString(R.string.vungle).equals(adNetwork)) {
                    Vungle.loadAd(easyPlexMainPlayer.settingsManager.getSettings().getVungleInterstitialPlacementId(), new VungleLoadCallback(easyPlexMainPlayer));
                    Vungle.playAd(easyPlexMainPlayer.settingsManager.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new VunglePlayCallback(easyPlexMainPlayer, media2));
                } else if (easyPlexMainPlayer.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new PlayerInterstitialListener(easyPlexMainPlayer, media2));
                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(adNetwork)) {
                    // A new Interstitial is created on every click, using the placement id from
                    // settings, and then gets five callbacks.
                    Interstitial interstitial = new Interstitial(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getAppnextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(AppnextAdLoadedHandler.PLAYER_AD_LOADED);
                    interstitial.setOnAdOpenedCallback(AdOpenedResetHandler.KIND_PLAYER);
                    interstitial.setOnAdClickedCallback(AdClickListener.first);
                    interstitial.setOnAdClosedCallback(new AdClosedHandler(easyPlexMainPlayer, media2, 0));
                    interstitial.setOnAdErrorCallback(AdErrorListener.first);
                } else if (easyPlexMainPlayer.getString(R.string.startapp).equals(adNetwork)) {
                    easyPlexMainPlayer.startAppAd.showAd(new AdDisplayCloseListener(easyPlexMainPlayer, media2));
                } else if (easyPlexMainPlayer.getString(R.string.admob).equals(adNetwork)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The ad is only requested here; InterstitialLoadCallback2 receives the load
                    // result along with the player and media2.
                    InterstitialAd.load(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getAdmobInterstitialUnitId(), adRequest, new InterstitialLoadCallback2(easyPlexMainPlayer, media2));
                } else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.show(easyPlexMainPlayer, 3);
                    Appodeal.setInterstitialCallbacks(new PlayerInterstitialCloseCallbacks(easyPlexMainPlayer, media2));
                } else if (easyPlexMainPlayer.getString(R.string.facebook).equals(adNetwork)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getFacebookInterstitialUnitId());
                    // The listener is attached through the load config before loadAd, and it also
                    // receives the ad instance itself.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(easyPlexMainPlayer, interstitialAd, media2)).build());
                }
                dialog3.dismiss();
                return;
            default:
                // Reached by any kind other than 0, 1 or 2; owner, item and target must be a
                // DialogMaker, a TextView and a ProgressBar.
                DialogMaker.m((DialogMaker) this.owner, (TextView) this.item, (ProgressBar) this.target, view);
                return;
        }
    }
}
