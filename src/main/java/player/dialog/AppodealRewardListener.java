/*
 * Rewarded-video callbacks that start the playback the user asked for on the owning list-item
 * holder once a rewarded video finishes. The type string given at construction picks the route:
 * "0" link, "1" embed, "2" download, "streaming" streaming. Any other value starts nothing. All
 * other callbacks take no action.
 */
package player.dialog;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.solvevia.data.local.entity.Media;

public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final ListItemPresenter.ListItemHolder owner;
    public final String type;
    public final Media media;

    public AppodealRewardListener(final ListItemPresenter.ListItemHolder holder, final String downloadType, final Media mediaItem) {
        owner = holder;
        type = downloadType;
        media = mediaItem;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // equals is called on the literal, so a null type matches no branch and nothing plays.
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
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
