/*
 * Click handler of the rewarded-ad prompt. It reads the default rewarded network from settings,
 * compares it with localized network names, and starts that network's rewarded ad. Most branches
 * give a network-specific listener the activity, the isMovie flag and the media. The dialog is
 * dismissed after every branch, including when no name matches.
 */
package ad.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieAdCallback;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import utils.AppUtils;

import app.ads.callbacks.AppnextAdClickedListener;
import app.ui.AdLoadedCallback;
import app.ads.callbacks.AppNextOpenedListener;

public final class RewardedAdClickListener implements View.OnClickListener {
    private final MovieDetailsActivity activity;
    private final  Media media;
    private final  boolean isMovie;
    private final Dialog dialog;

    public RewardedAdClickListener(MovieDetailsActivity activity, Media media, boolean isMovie, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.isMovie = isMovie;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media movie = this.media;
        boolean isMovie = this.isMovie;
        Dialog dialog = this.dialog;
        // Matching is done against string resources, so the setting must hold exactly the resource
        // text.
        String type = activity.settingsManager.getSettings().getDefaultRewardedNetworkAds();
        if (activity.getString(R.string.applovin).equals(type)) {
            // showAd runs only when the MAX ad is ready, but the listener is set afterwards in
            // either case.
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }
            activity.maxRewardedAd.setListener(new DetailsMaxRewardListener(activity, isMovie, movie));
        } else if (activity.getString(R.string.vungle).equals(type)) {
            Vungle.playAd(activity.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new MovieAdCallback(activity, isMovie, movie));
        } else if (activity.getString(R.string.ironsource).equals(type)) {
            IronSource.showRewardedVideo();
            IronSource.setRewardedVideoListener(new DetailsIronSourceListener(activity, isMovie, movie));
        } else if (activity.getString(R.string.appnext).equals(type)) {
            // The appnext ad is shown first and its callbacks are attached after it; the close
            // callback carries isMovie and media.
            activity.appnextRewardedVideo.showAd();
            activity.appnextRewardedVideo.setOnAdLoadedCallback(AdLoadedCallback.movieDetailsInstance);
            activity.appnextRewardedVideo.setOnAdOpenedCallback(AppNextOpenedListener.INSTANCE);
            activity.appnextRewardedVideo.setOnAdClickedCallback(AppnextAdClickedListener.INSTANCE);
            activity.appnextRewardedVideo.setOnAdClosedCallback(new ClickActionListener(activity, isMovie, movie));
            activity.appnextRewardedVideo.setOnAdErrorCallback(new AppnextAdErrorListener(activity));
            activity.appnextRewardedVideo.setOnVideoEndedCallback(com.applovin.exoplayer2.l0_2.n);
        } else if (activity.getString(R.string.startapp).equals(type)) {
            // Each click replaces the activity's StartAppAd with a new one. The video listener is
            // set before loadAd is called.
            activity.startAppAd = new StartAppAd(activity);
            activity.startAppAd.setVideoListener(new StartAppVideoListener(activity, isMovie, movie));
            activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new DetailsStartAppAdListener(activity));
        } else if (activity.getString(R.string.unityads).equals(type)) {
            // Unity Ads shows the reward placement from settings directly, using the resume
            // listener as its show listener.
            UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new DetailsUnityAdsShowListener(activity, isMovie, movie));
        } else if (activity.getString(R.string.admob).equals(type)) {
            // Without a loaded rewarded ad the user only gets a toast, and nothing resumes.
            if (activity.rewardedAd == null) {
                AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                activity.rewardedAd.setFullScreenContentCallback(new DetailsFullScreenCallback(activity));
                activity.rewardedAd.show(activity, new MovieDetailsRewardListener(activity, isMovie, movie));
            }
        } else if (activity.getString(R.string.appodeal).equals(type)) {
            Appodeal.show(activity, 128);
            Appodeal.setRewardedVideoCallbacks(new DetailsAppodealRewardCallbacks(activity, isMovie, movie));
        } else if (activity.getString(R.string.facebook).equals(type)) {
            // A Facebook interstitial is built with the rewarded placement id and loaded here. Its
            // listener also receives the ad itself.
            InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookRewardedPlacementId());
            DetailsFacebookInterstitialListener interstitialListener = new DetailsFacebookInterstitialListener(activity, interstitialAd, isMovie, movie);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
        }
        dialog.dismiss();
    }
}
