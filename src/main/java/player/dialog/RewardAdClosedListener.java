/*
 * Handles the close of a rewarded video: it first asks the same ad to load again, then starts the
 * playback named by type on the owning holder.
 */
package player.dialog;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.data.local.entity.Media;

public final class RewardAdClosedListener implements OnAdClosed {

    public final ListItemPresenter.ListItemHolder owner;
    public final RewardedVideo ad;
    public final String type;
    public final Media media;

    public RewardAdClosedListener(final ListItemPresenter.ListItemHolder f_owner, final RewardedVideo f_ad, final String f_type, final Media f_media) {
        this.owner = f_owner;
        this.ad = f_ad;
        this.type = f_type;
        this.media = f_media;
    }

    @Override
    public final void onAdClosed() {
        // Loading comes before dispatch, so the next ad is requested even if a play call throws or
        // type matches none of "0", "1", "2" or "streaming".
        this.ad.loadAd();
        if ("0".equals(this.type)) {
            this.owner.playLink(this.media);
        } else if ("1".equals(this.type)) {
            this.owner.playEmbed(this.media);
        } else if ("2".equals(this.type)) {
            this.owner.playDownload(this.media);
        } else if ("streaming".equals(this.type)) {
            this.owner.playStreaming(this.media);
        }
    }
}
