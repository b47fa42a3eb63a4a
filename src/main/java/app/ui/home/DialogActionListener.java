/*
 * Runs one of several dialog-button actions, chosen by the int given at construction: saving the
 * edited profile name, playing a latest episode, removing media from the watchlist, showing an
 * interstitial from the configured ad network before playback, playing an episode from its details
 * screen, opening a stream, or starting the player on a media's first stream link. Target, item
 * and dialog are stored untyped, and each case casts them to the types it expects, so pairing an
 * action number with other types throws ClassCastException on click. Every case except the profile
 * case ends by hiding or dismissing the dialog.
 */
package app.ui.home;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ads.AdmobInterstitialLoadCallback;
import app.ads.AppLovinAdListener;
import app.ads.AppnextAdClosedListener;
import app.ads.AppodealInterstitialListener2;
import app.ads.FacebookInterstitialListener2;
import app.ads.IronSourceAdListener;
import app.ads.MediaListAdapter2;
import app.ads.StartAppAdListener;
import app.ads.UnityInterstitialShowListener;
import app.ads.VungleListener;
import app.ads.callbacks.AppnextAdClickedListener;
import app.ads.callbacks.AppNextOpenedListener;
import app.listeners.AdErrorListener2;
import app.ads.callbacks.AppnextAdLoadedListener;
import app.listeners.EpisodeSourceObserver;
import app.playback.dialog.EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback;
import app.player.PlayerController;
import app.ui.browse.MediaAdsHandler;
import app.ui.browse.WatchlistRemoveObserver;
import app.ui.UsernameObserver;
import runnables.DelayedDismissRunnable;
import utils.AppUtils;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Objects;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * Dialog to close once the action has run; case 0 hands it on to an observer instead of
     * closing it.
     */
    public final Dialog dialog;
    public final int action;
    /**
     * Case-specific payload: an EditText for 0, a LatestEpisodes for 1 and 4, a Media for 2, 3 and
     * the default, and a stream URL string for 5.
     */
    public final Object item;
    /**
     * Case-specific owner: for example a HomeFragment for 0, an EpisodeDetailsActivity for 4 and a
     * StreamingetailsActivity for 5.
     */
    public final Object target;


    /**
     * The type argument selects the switch case in onClick; any value outside 0 to 5 falls through
     * to the default, first-stream-link playback branch.
     */
    public DialogActionListener(Object targ, Object item, Dialog adDialog, int type) {
        this.action = type;
        this.target = targ;
        this.item = item;
        this.dialog = adDialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // handle update profile
                HomeFragment activity = (HomeFragment) this.target;
                EditText editProfileText = (EditText) this.item;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(activity);
                // When the text is null nothing is saved and the dialog stays open.
                if (editProfileText.getText() != null) {

                    // The first updateProfile argument is picked from the stored profile: the
                    // avatar value if it is non-empty, else the email if it is non-empty, else
                    // "User"; for example an empty avatar and a non-empty email send the email.
                    String name = "User";

                    String nameimg = activity.profileSource.getProfile().getAvatar();
                    String email = activity.profileSource.getProfile().getEmail();
                    if (!TextUtils.isEmpty(nameimg) && nameimg != null) {
                        name = nameimg;
                    } else {
                        if (!TextUtils.isEmpty(email)) {
                            name = email;
                        } else {
                            name = "User";
                        }
                    }

                    // The typed text is passed as the second argument as it stands, untrimmed, so
                    // an empty field sends an empty string.
                    activity.profileViewModel.updateProfile(name, editProfileText.getText().toString());

                    // Each click replaces the previous observer, which is bound to the activity's
                    // lifecycle rather than the dialog's.
                    activity.profileViewModel.profileLiveData.removeObservers(activity.requireActivity());
                    // The dialog goes to UsernameObserver with mode 1, because this case does not
                    // close it itself.
                    activity.profileViewModel.profileLiveData.observe(
                            activity.requireActivity(), new UsernameObserver(activity, dialog, 1)

                    );


                }
                return;
            case 1:
                // The fragmentHost.outer of this observer supplies both the activity that launches
                // playback and the object passed as playEpisode's last argument.
                EpisodeSourceObserver fragmentOuter = (EpisodeSourceObserver) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                Dialog latestEpisodeDialog = this.dialog;
                AppUtils.playEpisode(
                        fragmentOuter.fragmentHost.outer.activity, episode.getSlug(),
                        episode,
                        fragmentOuter.fragmentHost.outer.context
                );
                // hide only makes the dialog invisible; unlike dismiss it does not fire a dismiss
                // listener.
                latestEpisodeDialog.hide();
                return;
            case 2:
                MediaAdsHandler.MediaAdsCallback mediaAdsCallback = (MediaAdsHandler.MediaAdsCallback) this.target;
                Media fetchMedia = (Media) this.item;
                Dialog mediaAdsDialog = this.dialog;
                // The removal is subscribed on the IO scheduler and observed on the main thread,
                // so WatchlistRemoveObserver can touch views; cache replays the result to any
                // later subscriber without repeating the removal.
                mediaAdsCallback
                        .outer
                        .contentRepository
                        .repository.removeFromWatchlist(fetchMedia.getId())
                        .subscribeOn(schedulers.IoScheduler.IO)
                        .observeOn(app.rx.android.SchedulerProvider.mainThread())
                        .cache()
                        .subscribe(new WatchlistRemoveObserver(mediaAdsCallback));

                // The dialog is closed at once, without waiting for the removal to finish.
                mediaAdsDialog.dismiss();

                Handler handler = new Handler(Looper.getMainLooper());
                // A main-looper Handler runs DelayedDismissRunnable with mode 3 after 300
                // milliseconds, by which time the dialog is already gone.
                handler.postDelayed(new DelayedDismissRunnable(mediaAdsCallback, 3), 300);
                return;

            case 3:
                // The holder's adapter carries the settings, context, player activity and ad
                // objects used below; the configured default ad network is compared with string
                // resources to pick one branch, and if none matches no ad is requested.
                MediaListAdapter2.MediaViewHolder adsHolder = (MediaListAdapter2.MediaViewHolder) this.target;
                Media mediaToPlay = (Media) this.item;
                Dialog adDialog = this.dialog;
                ((EasyPlexMainPlayer) adsHolder.adapter.playerActivity).hideLoader(true);
                String mAdProvider = adsHolder.adapter.settings.getConfig().getDefaultAdNetwork();
                // Each branch builds a listener that holds mediaToPlay, so what happens with the
                // chosen media after the ad is up to those callbacks, not to this method.
                if (adsHolder.adapter.context.getString(R.string.applovin).equals(mAdProvider)) {
                    adsHolder.adapter.maxAd.showAd();
                    AppLovinAdListener adListener = new AppLovinAdListener(adsHolder, mediaToPlay);
                    adsHolder.adapter.maxAd.setListener(adListener);
                } else if (adsHolder.adapter.context.getString(R.string.vungle).equals(mAdProvider)) {
                    ((EasyPlexMainPlayer) adsHolder.adapter.playerActivity).hideLoader(true);
                    ((PlayerController) ((EasyPlexMainPlayer) adsHolder.adapter.context).getPlayerController()).setPlayWhenReady(false);
                    VungleListener vungleAdListener = new VungleListener(adsHolder, mediaToPlay);
                    AdConfig mAdConfig = new AdConfig();
                    // A default AdConfig is used, with the placement id read from the remote
                    // config.
                    Vungle.playAd(adsHolder.adapter.settings.getConfig().getVunglePlacement(), mAdConfig, vungleAdListener);
                } else if (adsHolder.adapter.context.getString(R.string.ironsource).equals(mAdProvider)) {
                    MediaListAdapter2 outerAdIronsource = adsHolder.adapter;
                    ((EasyPlexMainPlayer) outerAdIronsource.playerActivity).hideLoader(true);
                    ((PlayerController) ((EasyPlexMainPlayer) outerAdIronsource.context).getPlayerController()).setPlayWhenReady(false);

                    IronSource.loadInterstitial();
                    // Unlike the other branches, this listener receives the adapter and the media
                    // rather than the holder.
                    IronSourceAdListener listener = new IronSourceAdListener(outerAdIronsource, mediaToPlay);
                    IronSource.setInterstitialListener(listener);
                } else if (adsHolder.adapter.context.getString(R.string.appnext).equals(mAdProvider)) {
                    MediaListAdapter2 outerAdNext = adsHolder.adapter;
                    ((EasyPlexMainPlayer) outerAdNext.playerActivity).hideLoader(true);
                    ((PlayerController) ((EasyPlexMainPlayer) outerAdNext.context).getPlayerController())
                            .setPlayWhenReady(false);
                    // A new interstitial object replaces whatever the adapter held on each click.
                    outerAdNext.appnextAd = new Interstitial(
                            outerAdNext.context,
                            outerAdNext.settings.getConfig().getAppnextPlacement()
                    );
                    outerAdNext.appnextAd.loadAd();
                    outerAdNext.appnextAd.showAd();
                    // Load, open and click callbacks are shared singleton listeners; only the
                    // close callback carries the adapter and media, with mode 1, and errors go to
                    // a shared listener.
                    outerAdNext.appnextAd.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                    outerAdNext.appnextAd.setOnAdOpenedCallback(AppNextOpenedListener.INSTANCE);
                    outerAdNext.appnextAd.setOnAdClickedCallback(AppnextAdClickedListener.INSTANCE);
                    AppnextAdClosedListener appnextCloseCallback = new AppnextAdClosedListener(outerAdNext, mediaToPlay, 1);
                    outerAdNext.appnextAd.setOnAdClosedCallback(appnextCloseCallback);
                    outerAdNext.appnextAd.setOnAdErrorCallback(AdErrorListener2.PRIMARY);
                } else if (adsHolder.adapter.context.getString(R.string.startapp).equals(mAdProvider)) {
                    MediaListAdapter2 outerAdStart = adsHolder.adapter;
                    // This network's ad object already exists on the adapter and is shown directly
                    // with a listener for the media.
                    outerAdStart.startAppAd.showAd(
                            new StartAppAdListener(outerAdStart, mediaToPlay)
                    );
                } else if (adsHolder.adapter.context.getString(R.string.unityads).equals(mAdProvider)) {
                    MediaListAdapter2 outerAdUnity = adsHolder.adapter;
                    ((EasyPlexMainPlayer) outerAdUnity.playerActivity).hideLoader(true);
                    ((PlayerController) ((EasyPlexMainPlayer) outerAdUnity.context).getPlayerController()).setPlayWhenReady(false);
                    UnityInterstitialShowListener unityListener = new UnityInterstitialShowListener(outerAdUnity, mediaToPlay);

                    String mPlacement = outerAdUnity.settings.getConfig().getUnityPlacement();
                    // The show call needs an Activity, so the adapter's context is cast to the
                    // player activity.
                    UnityAds.show(((EasyPlexMainPlayer) outerAdUnity.context), mPlacement, unityListener);
                } else if (adsHolder.adapter.context.getString(R.string.admob).equals(mAdProvider)) {
                    MediaListAdapter2 outerAdMob = adsHolder.adapter;
                    ((EasyPlexMainPlayer) outerAdMob.playerActivity).hideLoader(true);
                    // The interstitial is only requested here; AdmobInterstitialLoadCallback
                    // receives the loaded ad together with the adapter and the media.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AdmobInterstitialLoadCallback adMobCallback =
                            new AdmobInterstitialLoadCallback(outerAdMob, mediaToPlay);
                    InterstitialAd.load(
                            outerAdMob.context,
                            outerAdMob.settings.getConfig().getAdmobUnitId(),
                            adRequest,
                            adMobCallback
                    );
                } else if (adsHolder.adapter.context.getString(R.string.facebook).equals(mAdProvider)) {
                    MediaListAdapter2 outerFacebook = adsHolder.adapter;
                    // A fresh interstitial is built on each click and handed to its listener along
                    // with the media, so the listener can reach that instance when loading
                    // finishes.
                    com.facebook.ads.InterstitialAd interstitialFacebook = new com.facebook.ads.InterstitialAd(
                            outerFacebook.context,
                            outerFacebook.settings.getConfig().getFacebookPlacement()
                    );

                    FacebookInterstitialListener2 mFacebookAdListener =
                            new FacebookInterstitialListener2(outerFacebook, interstitialFacebook, mediaToPlay);

                    interstitialFacebook.loadAd(interstitialFacebook
                            .buildLoadAdConfig()
                            .withAdListener(mFacebookAdListener).build());

                } else if (adsHolder.adapter.context.getString(R.string.appodeal).equals(mAdProvider)) {
                    MediaListAdapter2 outerAdAppodeal = adsHolder.adapter;
                    Objects.requireNonNull(outerAdAppodeal);

                    AppodealInterstitialListener2 interCallback =
                            new AppodealInterstitialListener2(outerAdAppodeal, mediaToPlay);

                    // In this branch only the interstitial callbacks are registered.
                    Appodeal.setInterstitialCallbacks(interCallback);

                }
                // Runs whichever branch was taken, including when no network matched.
                adDialog.dismiss();

                return;
            case 4:
                EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes episodeDetails = (LatestEpisodes) this.item;
                Dialog detailsDialog = this.dialog;

                // requireNonNull guards only the cast target, not the episode.
                Objects.requireNonNull(episodeActivity);

                // Plays the episode through the details activity's own playerSettings.
                AppUtils.playEpisode(
                        episodeActivity,
                        episodeDetails.getSlug(), episodeDetails, episodeActivity.playerSettings
                );

                detailsDialog.hide();
                return;

            case 5:
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) this.target;
                // For this action the item is the stream URL, opened with the activity's current
                // media and app config.
                String streamUrl = (String) this.item;
                Dialog streamDialog = this.dialog;
                AppUtils.openStream(streamingActivity, streamUrl, streamingActivity.currentMedia, streamingActivity.appConfig);

                streamDialog.hide();
                return;
            default:
                // Any other action value lands here; the player starts on the media's first stream
                // link, using its title, and an empty stream list throws
                // IndexOutOfBoundsException.
                EpisodeSelectionCallback selectionCallback = (EpisodeSelectionCallback) this.target;
                Media sourceMedia = (Media) this.item;
                Dialog sourceDialog = this.dialog;
                AppUtils.startPlayer(
                        selectionCallback.parent.outer.context,
                        sourceMedia.getStreamLinks().get(0).getTitle(),
                        sourceMedia, sourceMedia.getStreamLinks().get(0)
                );
                sourceDialog.hide();
                return;
        }
    }
}
