/*
 * Rewarded ad listener for a featured item. Once the video completes, it switches on type and
 * calls the holder's loadMovie, loadSerie, loadAnime or loadStreaming with the stored media. As
 * soon as an ad is displayed, it asks the adapter's shared rewarded ad to load the next one, so a
 * fresh ad can be ready for a later click.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.solvevia.data.local.entity.Media;

public class MaxRewardedMediaListener implements MaxRewardedAdListener {
    public final Media media;
    public final FeaturedAdapter.FeaturedItemHolder owner;
    public final String type;

    public MaxRewardedMediaListener(FeaturedAdapter.FeaturedItemHolder bookmark, String str, Media media1) {
        owner = bookmark;
        type = str;
        media = media1;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // The next ad starts loading while the current one is still on screen, without waiting for
        // onAdHidden.
        owner.adapter.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        switch (type) {
            case "movie":
                owner.loadMovie(media);
                break;
            case "serie":
                owner.loadSerie(media);
                break;
            case "anime":
                owner.loadAnime(media);
                break;
            case "streaming":
                owner.loadStreaming(media);
                break;
            default:
                // An unknown type throws IllegalStateException, and a null type throws
                // NullPointerException at the switch, after the video was already watched.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
