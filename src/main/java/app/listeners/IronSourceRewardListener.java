/*
 * Rewarded video listener that unlocks content once the reward is granted.
 * onRewardedVideoAdRewarded switches on type and calls the holder's loadMovie, loadSerie,
 * loadAnime or loadStreaming with the stored media. Every other callback, including show failure,
 * is empty, so nothing loads unless the reward callback fires.
 */
package app.listeners;

import com.solvevia.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final Media media;
    public final FeaturedAdapter.FeaturedItemHolder owner;
    /**
     * Must be exactly "movie", "serie", "anime" or "streaming", because the match is
     * case-sensitive.
     */
    public final String type;

    public IronSourceRewardListener(FeaturedAdapter.FeaturedItemHolder bookmark, String str, Media media1) {
        owner = bookmark;
        type = str;
        media = media1;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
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
                // Any other type throws IllegalStateException from inside the reward callback,
                // after the video was watched. A null type throws NullPointerException at the
                // switch.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
