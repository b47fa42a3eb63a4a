/*
 * A click listener carries three captured objects, and action picks how they are read. Two
 * branches play or open the first stream of an episode, then hide the dialog. Another reads the
 * configured rewarded-ad network and shows or loads an ad from the matching SDK. Each SDK gets a
 * listener built with the activity and, in most cases, the media. The default branch rebinds a
 * play button on the streaming screen.
 */
package app.ui;

import app.ui.AnimeEpisodesAdapter.DetailsViewHolder;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.callbacks.AppnextAdClickedListener;
import callbacks.AppnextClosedCallback;
import callbacks.AppnextErrorCallback;
import app.ads.callbacks.AppnextAdLoadedListener;
import app.ads.callbacks.AppNextOpenedListener;
import ad.listeners.NotificationAppodealRewardCallbacks;
import ad.listeners.NotificationFacebookInterstitialListener;
import ad.listeners.NotificationFullScreenCallback;
import ad.listeners.NotificationIronSourceListener;
import ad.listeners.NotificationMaxRewardListener;
import ad.listeners.NotificationUnityAdListener;
import ad.listeners.NotificationVungleLoadCallback;
import ad.listeners.NotificationVunglePlayCallback;
import series.SerieEpisodesAdapter;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.streaming.ActionClickListener;
import rewards.AdShowCallback;
import utils.AppUtils;

public final class AdDialogClickListener implements android.view.View.OnClickListener {
	/**
	 * Chooses the branch. f$0, f$1 and f$2 must hold the types that branch casts them to.
	 */
	public final /* synthetic */ int action;
	public final /* synthetic */ Object f$0;
	public final /* synthetic */ Object f$1;
	public final /* synthetic */ Object f$2;

	public AdDialogClickListener(Object obj, Object obj2, Object obj3, int i) {
		this.action = i;
		this.f$0 = obj;
		this.f$1 = obj2;
		this.f$2 = obj3;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				DetailsViewHolder detailsViewHolder = (DetailsViewHolder) this.f$0;
				MediaItem2 mediaItem2 = (MediaItem2) this.f$1;
				Dialog dialog = (Dialog) this.f$2;
				// Plays the link of the first stream. An empty stream list throws
				// IndexOutOfBoundsException before the dialog is touched.
				AppUtils.playEpisodeStream(detailsViewHolder.outer.context, ((EpisodeStream) mediaItem2.getStreams().get(0)).getLink(), mediaItem2, detailsViewHolder.outer.settings);
				// hide() keeps the dialog object for later reuse, unlike the dismiss() used in
				// case 1.
				dialog.hide();
				return;
			case 1:
				MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.f$0;
				Media media = (Media) this.f$1;
				Dialog dialog2 = (Dialog) this.f$2;
				// The configured network name is compared with string resources in order, and the
				// first match wins. A name that matches none shows no ad, but the dialog is still
				// dismissed.
				String rewardedNetwork = movieNotificationLaunchActivity.appConfig.getConfig().getRewardedNetwork();
				if (movieNotificationLaunchActivity.getString(R.string.applovin).equals(rewardedNetwork)) {
					// The ad is shown only when it reports ready, but the listener carrying the
					// media is attached either way.
					if (movieNotificationLaunchActivity.applovinAd.isReady()) {
						movieNotificationLaunchActivity.applovinAd.showAd();
					}
					movieNotificationLaunchActivity.applovinAd.setListener(new NotificationMaxRewardListener(movieNotificationLaunchActivity, media));
				} else if (movieNotificationLaunchActivity.getString(R.string.vungle).equals(rewardedNetwork)) {
					// Load and play use the same placement id from config, and only the play
					// callback carries the media.
					Vungle.loadAd(movieNotificationLaunchActivity.appConfig.getConfig().getVunglePlacementId(), new NotificationVungleLoadCallback(movieNotificationLaunchActivity));
					Vungle.playAd(movieNotificationLaunchActivity.appConfig.getConfig().getVunglePlacementId(), new AdConfig(), new NotificationVunglePlayCallback(movieNotificationLaunchActivity, media));
				} else if (movieNotificationLaunchActivity.getString(R.string.ironsource).equals(rewardedNetwork)) {
					// Shows the rewarded video for the configured key, then registers a listener
					// holding the activity and media.
					IronSource.showRewardedVideo(movieNotificationLaunchActivity.appConfig.getConfig().getIronSourceKey());
					IronSource.setRewardedVideoListener(new NotificationIronSourceListener(movieNotificationLaunchActivity, media));
				} else if (movieNotificationLaunchActivity.getString(R.string.appnext).equals(rewardedNetwork)) {
					// A fresh rewarded video is built on each click, loaded and shown, and then
					// given its callbacks. Only the closed callback receives the media.
					RewardedVideo rewardedVideo = new RewardedVideo(movieNotificationLaunchActivity, movieNotificationLaunchActivity.appConfig.getConfig().getAppnextPlacementId());
					rewardedVideo.loadAd();
					rewardedVideo.showAd();
					rewardedVideo.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
					rewardedVideo.setOnAdOpenedCallback(AppNextOpenedListener.INSTANCE);
					rewardedVideo.setOnAdClickedCallback(AppnextAdClickedListener.INSTANCE);
					rewardedVideo.setOnAdClosedCallback(new AppnextClosedCallback(movieNotificationLaunchActivity, media, 0));
					rewardedVideo.setOnAdErrorCallback(new AppnextErrorCallback(movieNotificationLaunchActivity, 0));
					rewardedVideo.setOnVideoEndedCallback(com.applovin.exoplayer2.d0_2.k);
				} else if (movieNotificationLaunchActivity.getString(R.string.startapp).equals(rewardedNetwork)) {
					throw null;
				} else if (movieNotificationLaunchActivity.getString(R.string.unityads).equals(rewardedNetwork)) {
					UnityAds.show(movieNotificationLaunchActivity, movieNotificationLaunchActivity.appConfig.getConfig().getUnityPlacementId(), new NotificationUnityAdListener(movieNotificationLaunchActivity, media));
				} else if (movieNotificationLaunchActivity.getString(R.string.admob).equals(rewardedNetwork)) {
					// A null field means no rewarded ad is loaded, so the user sees a short toast
					// and nothing plays.
					RewardedAd rewardedAd = movieNotificationLaunchActivity.rewardedAd;
					if (rewardedAd == null) {
						Toast.makeText(movieNotificationLaunchActivity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
					} else {
						// The full-screen callback is set before show() so it is in place when the
						// ad opens.
						rewardedAd.setFullScreenContentCallback(new NotificationFullScreenCallback(movieNotificationLaunchActivity));
						movieNotificationLaunchActivity.rewardedAd.show(movieNotificationLaunchActivity, new AdShowCallback(movieNotificationLaunchActivity, media, 2));
					}
				} else if (movieNotificationLaunchActivity.getString(R.string.appodeal).equals(rewardedNetwork)) {
					Appodeal.show(movieNotificationLaunchActivity, 128);
					Appodeal.setRewardedVideoCallbacks(new NotificationAppodealRewardCallbacks(movieNotificationLaunchActivity, media));
				} else if (movieNotificationLaunchActivity.getString(R.string.facebook).equals(rewardedNetwork)) {
					// Only loading happens here. The listener is given both the ad object and the
					// media.
					InterstitialAd interstitialAd = new InterstitialAd(movieNotificationLaunchActivity, movieNotificationLaunchActivity.appConfig.getConfig().getFacebookPlacementId());
					NotificationFacebookInterstitialListener notificationFacebookInterstitialListener = new NotificationFacebookInterstitialListener(movieNotificationLaunchActivity, interstitialAd, media);
					interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(notificationFacebookInterstitialListener).build());
				}
				// Runs once the chosen ad branch returns, or when no network matched.
				dialog2.dismiss();
				return;
			case 2:
				SerieEpisodesAdapter.ViewHolder castListener = (SerieEpisodesAdapter.ViewHolder) this.f$0;
				MediaItem2 mediaItem22 = (MediaItem2) this.f$1;
				Dialog dialog3 = (Dialog) this.f$2;
				// Same as case 0, but goes through openEpisodeStream with the series holder's
				// context and settings.
				AppUtils.openEpisodeStream(castListener.outer.context, ((EpisodeStream) mediaItem22.getStreams().get(0)).getLink(), mediaItem22, castListener.outer.settings);
				dialog3.hide();
				return;
			default:
				StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.f$0;
				// Shares nothing itself. It rebinds the play button with a listener built from the
				// two captured strings (name, id), so the next press of that button shares the channel.
				streamingetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener(streamingetailsActivity, (String) this.f$1, (String) this.f$2, 3));
				return;
		}
	}
}
