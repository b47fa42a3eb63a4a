/*
 * Rewarded-video listener that starts the playback the user asked for on the owning holder once
 * the reward is granted. The type string chosen at construction picks the route: "0" link, "1"
 * embed, "2" download, "streaming" streaming. Any other value, null included, starts nothing.
 * Every other callback takes no action.
 */
package player.dialog;

import com.solvevia.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final ListItemPresenter.ListItemHolder owner;
    public final String type;
    public final Media media;

    public IronSourceRewardListener(final ListItemPresenter.ListItemHolder holder, final String downloadType, final Media mediaItem) {
        owner = holder;
        type = downloadType;
        media = mediaItem;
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
        // The Placement argument is not read; only the stored type decides the route, and the
        // literal-first equals keeps a null type from throwing.
        if ("0".equals(type)) {
            owner.playLink(media);
        } else if ("1".equals(type)) {
            owner.playEmbed(media);
        } else if ("2".equals(type)) {
            owner.playDownload(media);
        } else if ("streaming".equals(type)) {
            owner.playStreaming(media);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
