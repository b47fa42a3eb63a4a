/*
 * One click listener serves four unrelated buttons, chosen by the kind code set at construction.
 * The four untyped fields hold different objects for each kind and are cast back in onClick, so
 * the constructor and arguments must match the kind or a cast throws ClassCastException. Kinds 0
 * and 1 play the first episode of the first season in an external player and hide their dialog.
 * Kind 2 posts a movie comment. Any other kind shows a rewarded ad from the network named in the
 * settings, then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

public final class AdPlayClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, 2, or any other value for the rewarded-ad path.
     */
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;
    public final Object target;

    /**
     * Builds kinds 0, 2 and the rewarded-ad path; extra is a String here, so kind 1, which casts
     * extra to a list, needs the other constructor.
     */
    public AdPlayClickListener(AppCompatActivity activity, Object item, String extra, Object target, int kind) {
        this.kind = kind;
        this.owner = activity;
        this.item = item;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Builds kind 1, whose extra must be the list of stream links; the episode goes into item and
     * the dialog into target.
     */
    public AdPlayClickListener(Object owner, Object extra, Media episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.item = episode;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeaturedAdapter.FeaturedItemHolder movieDetailsHolder = (FeaturedAdapter.FeaturedItemHolder)this.owner;
                String link = (String)this.extra;
                Media media = (Media)this.item;
                Dialog dialog = (Dialog)this.target;
                // Only the first season's first episode is played; an empty season or episode list
                // throws IndexOutOfBoundsException before the dialog is hidden.
                utils.AppUtils.playEpisodeInExternalPlayer(movieDetailsHolder.outer.context, link, (app.model.Episode) ((ea.Season) media.getSeasons().get(0)).getEpisodes().get(0), movieDetailsHolder.outer.settingsManager);
                // hide keeps the dialog instance alive so it can be shown again, unlike the
                // dismiss used on the ad path.
                dialog.hide();
                return;
            case 1:
                StreamChoiceHandler linksCallback = (StreamChoiceHandler)this.owner;
                ArrayList arrayList = (ArrayList)this.extra;
                Media episodeMedia = (Media)this.item;
                Dialog linksDialog = (Dialog)this.target;
                // The first entry of the link list supplies the URL, so an empty list throws here
                // and nothing plays.
                utils.AppUtils.playEpisodeInExternalPlayer(linksCallback.host.owner.context, ((app.streams.StreamLink) arrayList.get(0)).url, (app.model.Episode) ((ea.Season) episodeMedia.getSeasons().get(0)).getEpisodes().get(0), linksCallback.host.owner.settingsManager);
                linksDialog.hide();
                return;
            case 2:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity)this.owner;
                EditText editText = (EditText)this.item;
                String mediaId = (String)this.extra;
                RecyclerView recyclerView = (RecyclerView)this.target;
                // Empty input never reaches the repository, but whitespace-only text is not empty
                // and is posted.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    // The add request runs on the IO scheduler and its result is delivered on the
                    // main thread, where CommentPostObserver gets the activity, field, media id
                    // and list so it can update them.
                    movieDetailsActivity.movieDetailViewModel.mediaRepository.addComment(editText.getText().toString(), mediaId).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).subscribe(new ad.listeners.CommentPostObserver(movieDetailsActivity, editText, mediaId, recyclerView));
                    return;
                }
                utils.AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.type_comment));
                return;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity)this.owner;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                Dialog adDialog = (Dialog)this.target;
                // The network name is matched with case-sensitive equals; a null or unlisted name
                // falls through every branch, so no ad shows but the dialog is still dismissed.
                String rewardedNetwork = episodeDetailsActivity.settingsManager.getSettings().getDefaultRewardedNetworkAds();
                if ("Vungle".equals(rewardedNetwork)) {
                    // The ad is requested and played straight after; the play listener carries the
                    // episode so it can act when the ad ends.
                    Vungle.loadAd(episodeDetailsActivity.settingsManager.getSettings().getVungleRewardPlacementName(), new app.ads.callbacks.EpisodeVungleAdListener(episodeDetailsActivity));
                    Vungle.playAd(episodeDetailsActivity.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new app.ads.callbacks.VunglePlayListener(episodeDetailsActivity, episode));
                } else if ("Ironsource".equals(rewardedNetwork)) {
                    IronSource.showRewardedVideo(episodeDetailsActivity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new app.ads.callbacks.IronsourceRewardListener(episodeDetailsActivity, episode));
                } else if ("AppNext".equals(rewardedNetwork)) {
                    // A new RewardedVideo is created on every click, and only its closed callback
                    // receives the episode.
                    final RewardedVideo video = new RewardedVideo(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getAppNextPlacementId());
                    video.loadAd();
                    video.showAd();
                    video.setOnAdLoadedCallback(app.ads.callbacks.AppnextAdLoadedListener.INSTANCE);
                    video.setOnAdOpenedCallback(app.ads.callbacks.AppNextOpenedListener.INSTANCE);
                    video.setOnAdClickedCallback(app.ads.callbacks.AppnextAdClickedListener.INSTANCE);
                    video.setOnAdClosedCallback(new app.ads.callbacks.AppnextAdClosedListener(episodeDetailsActivity, episode));
                    video.setOnAdErrorCallback(new app.ads.callbacks.AppnextAdErrorListener(episodeDetailsActivity));
                    video.setOnVideoEndedCallback(com.applovin.exoplayer2.d0_2.m);
                } else if ("StartApp".equals(rewardedNetwork)) {
                    episodeDetailsActivity.startAppAd.showAd(new app.ads.callbacks.EpisodeAdDisplayListener(episodeDetailsActivity, episode));
                } else if ("UnityAds".equals(rewardedNetwork)) {
                    UnityAds.show(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getUnityRewardPlacementId(), new app.ads.callbacks.EpisodeUnityAdsListener(episodeDetailsActivity, episode));
                } else if ("Admob".equals(rewardedNetwork)) {
                    // Depends on the activity having loaded its rewarded ad earlier; null means it
                    // has not, and the user gets a toast instead of a retry.
                    RewardedAd rewardedAd = episodeDetailsActivity.rewardedAd;
                    if (rewardedAd != null) {
                        rewardedAd.setFullScreenContentCallback(new app.ads.callbacks.EpisodeFullScreenCallback(episodeDetailsActivity));
                        episodeDetailsActivity.rewardedAd.show(episodeDetailsActivity, new com.applovin.exoplayer2.a.z_2(episodeDetailsActivity, episode, 4));
                    } else {
                        Toast.makeText(episodeDetailsActivity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    }
                } else if ("Facebook".equals(rewardedNetwork)) {
                    // A new interstitial is built on each click and only loaded here; the listener
                    // receives the ad object together with the episode.
                    InterstitialAd interstitialAd = new InterstitialAd(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getFacebookInterstitialId());
                    app.ads.callbacks.EpisodeInterstitialListener interstitialAdListener = new app.ads.callbacks.EpisodeInterstitialListener(episodeDetailsActivity, interstitialAd, episode);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if ("Appodeal".equals(rewardedNetwork)) {
                    Appodeal.show(episodeDetailsActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new app.ads.callbacks.AppodealRewardListener(episodeDetailsActivity, episode));
                }
                // Runs for every network, including when nothing was shown.
                adDialog.dismiss();
                return;
        }
    }
}
