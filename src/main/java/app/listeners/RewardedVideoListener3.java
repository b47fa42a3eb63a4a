/*
 * Starts playback once an Appodeal rewarded video has been watched to the end. The holder, media
 * and type string are stored at construction. Only the finished callback acts, picking the
 * holder's start method from the type. Closing early, failing to load or show, expiring, clicks
 * and loads do nothing, so playback starts only after a finished video.
 */
package app.listeners;


import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.local.entity.Media;

import java.util.Objects;

public class RewardedVideoListener3 implements RewardedVideoCallbacks {
    public final String type;
    public final Media media;
    public final FeaturedAdapter.FeaturedItemHolder owner;

    public RewardedVideoListener3(FeaturedAdapter.FeaturedItemHolder mediaDetailsFragment, String s, Media media) {
        this.owner = mediaDetailsFragment;
        this.type = s;
        this.media = media;
    }

    @Override  // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClicked() {
    }

    /**
     * A close with or without completion does nothing here; playback depends only on the finished
     * callback.
     */
    @Override  // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClosed(boolean z) {
    }

    @Override  // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoExpired() {
    }

    @Override  // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoFailedToLoad() {
    }

    @Override  // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoFinished(double v, String s) {
        String s1 = this.type;
        Objects.requireNonNull(s1);
        // The reward amount and currency passed to this method are ignored. A null type fails in
        // requireNonNull, and any value other than the four listed throws IllegalStateException
        // naming it.
        switch(s1) {
            case "anime": {
                this.owner.startAnime(this.media);
                return;
            }
            case "movie": {
                this.owner.startMovie(this.media);
                return;
            }
            case "serie": {
                this.owner.startSerie(this.media);
                return;
            }
            case "streaming": {
                this.owner.startStreaming(this.media);
                return;
            }
            default: {
                throw new IllegalStateException(new StringBuilder("Unexpected value: ").append(this.type).toString());
            }
        }
    }

    @Override  // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoLoaded(boolean z) {
    }

    @Override  // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoShowFailed() {
    }

    @Override  // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoShown() {
    }
}
