/*
 * Handles a tap on a rewarded-ad offer for an episode row. It reads the configured ad provider and
 * starts that provider's rewarded or interstitial ad, attaching a callback built with the view
 * holder, reward flag, media item and position. The provider string is matched against string
 * resources in a fixed order and the first match wins; an unmatched provider shows no ad. The
 * offer dialog is dismissed after every branch, including the unmatched one.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.solvevia.corp.R;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.model.MediaItem2;
import app.ads.callbacks.AppLovinRewardListener;
import app.ads.callbacks.AppNextOpenedListener;
import app.ads.callbacks.AppnextAdClickedListener;
import app.ads.callbacks.AppnextAdLoadedListener;
import app.ads.callbacks.AppodealRewardCallback;
import app.ads.callbacks.IronSourceRewardListener;
import app.ads.callbacks.StartAppAdListener;
import app.ads.callbacks.VunglePlayCallback;
import app.callbacks.StartAppVideoListener;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final AnimeEpisodesAdapter.DetailsViewHolder owner;
    public final MediaItem2 adHolder;
    public final int position;
    /**
     * Passed unchanged, along with the item and position, to each provider callback that takes
     * reward data.
     */
    public final boolean shouldReward;
    public final Dialog dialog;

    public RewardedAdClickListener(AnimeEpisodesAdapter.DetailsViewHolder owner, MediaItem2 adHolder, int position, boolean shouldReward, Dialog dialog) {
        this.owner = owner;
        this.adHolder = adHolder;
        this.position = position;
        this.shouldReward = shouldReward;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeEpisodesAdapter.DetailsViewHolder holder = owner;
        MediaItem2 ad = adHolder;
        int position = this.position;
        boolean shouldReward = this.shouldReward;
        Dialog dialog = this.dialog;
        // Show a rewarded ad from the provider chosen in the settings
        String ads_provider = holder.adapter.settingsManager.getSettings().getAdsProvider();
        if (holder.adapter.context.getString(R.string.applovin).equals(ads_provider)) {
            AnimeEpisodesAdapter animeEpisodesAdapter = holder.adapter;
            // A MaxRewardedAd instance is fetched for the configured unit id and stored on the
            // adapter, replacing any earlier one. The cast requires the adapter's context to be an
            // AnimeDetailsActivity.
            animeEpisodesAdapter.maxRewardedAd =
                    MaxRewardedAd.getInstance(animeEpisodesAdapter.settingsManager.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) holder.adapter.context);
            holder.adapter.maxRewardedAd.loadAd();
            // The ad is shown during this click only if isReady() is already true right after
            // loadAd(). Otherwise this click only requests the load.
            if (holder.adapter.maxRewardedAd.isReady()) {
                holder.adapter.maxRewardedAd.showAd();
            }
            holder.adapter.maxRewardedAd.setListener(new AppLovinRewardListener(holder, shouldReward, ad, position));
        } else if (holder.adapter.context.getString(R.string.vungle).equals(ads_provider)) {
            // Vungle plays the configured placement with a default AdConfig and reports to a
            // VunglePlayCallback that carries the reward data.
            Vungle.playAd(holder.adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(holder, shouldReward, ad, position));
        } else if (holder.adapter.context.getString(R.string.appnext).equals(ads_provider)) {
            // The adapter's existing Appnext ad is shown, then its loaded, opened, clicked,
            // closed, error and video-ended callbacks are attached. Only the close callback
            // receives the reward data.
            holder.adapter.appnextRewardedAd.showAd();
            holder.adapter.appnextRewardedAd.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
            holder.adapter.appnextRewardedAd.setOnAdOpenedCallback(AppNextOpenedListener.INSTANCE);
            holder.adapter.appnextRewardedAd.setOnAdClickedCallback(AppnextAdClickedListener.INSTANCE);
            holder.adapter.appnextRewardedAd.setOnAdClosedCallback(new AdClosedCallback(holder, shouldReward, ad, position));
            holder.adapter.appnextRewardedAd.setOnAdErrorCallback(AdErrorLogger.INSTANCE);
            holder.adapter.appnextRewardedAd.setOnVideoEndedCallback(com.applovin.exoplayer2.l0_2.j);
        } else if (holder.adapter.context.getString(R.string.ironsource).equals(ads_provider)) {
            // IronSource shows the configured placement through its static API, and the
            // rewarded-video listener is registered the same way.
            IronSource.showRewardedVideo(holder.adapter.settingsManager.getSettings().getIronsourceRewardPlacement());
            IronSource.setRewardedVideoListener(new IronSourceRewardListener(holder, shouldReward, ad, position));
        } else if (holder.adapter.context.getString(R.string.startapp).equals(ads_provider)) {
            AnimeEpisodesAdapter animeEpisodesAdapter2 = holder.adapter;
            // A new StartAppAd replaces the adapter's previous one. Its video listener is set
            // before the ad is loaded in rewarded-video mode.
            animeEpisodesAdapter2.startAppAd = new StartAppAd(holder.adapter.context);
            holder.adapter.startAppAd.setVideoListener(new StartAppVideoListener(holder, shouldReward, ad, position));
            holder.adapter.startAppAd.loadAd(com.startapp.sdk.adsbase.StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(holder));
        } else if (holder.adapter.context.getString(R.string.unityads).equals(ads_provider)) {
            UnityAds.show((AnimeDetailsActivity) holder.adapter.context, holder.adapter.settingsManager.getSettings().getUnityRewardPlacement(),
                    new UnityAdShowListener(holder, shouldReward, ad, position));
        } else if (holder.adapter.context.getString(R.string.admob).equals(ads_provider)) {
            // AdMob relies on a rewardedAd already held by the adapter. When it is null the user
            // gets a toast and no ad, and the dialog still closes.
            if (holder.adapter.rewardedAd == null) {
                Toast.makeText(holder.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The full-screen callback is set before show() so it covers this showing.
                // MediaAdManager is the listener show() notifies when the reward is earned.
                holder.adapter.rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(holder));
                com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = holder.adapter.rewardedAd;
                rewardedAd.show((AnimeDetailsActivity) holder.adapter.context,
                        new MediaAdManager(holder, shouldReward, ad, position));
            }
        } else if (holder.adapter.context.getString(R.string.appodeal).equals(ads_provider)) {
            // Appodeal shows through its static API with the activity, and the rewarded-video
            // callbacks are registered afterwards.
            com.appodeal.ads.Appodeal.show((AnimeDetailsActivity) holder.adapter.context, 128);
            com.appodeal.ads.Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(holder, shouldReward, ad, position));
        } else if (holder.adapter.context.getString(R.string.facebook).equals(ads_provider)) {
            // This branch loads an interstitial with the configured id. FacebookAdListener
            // receives the ad object together with the reward data.
            com.facebook.ads.InterstitialAd interstitialAd =
                    new com.facebook.ads.InterstitialAd(holder.adapter.context, holder.adapter.settingsManager.getSettings().getFacebookInterstitialId());
            FacebookAdListener adListener = new FacebookAdListener(holder, interstitialAd, shouldReward, ad, position);
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        }
        dialog.dismiss();
    }
}
