/*
 * Rewarded-ad listener that, when a rewarded video completes, starts the playback named by type on
 * the owning holder. The type values are "0" link, "1" embed, "2" download and "streaming". It
 * then asks the presenter's rewarded ad to load again. No other callback acts, including
 * onUserRewarded.
 */
package player.dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.solvevia.data.local.entity.Media;

public class MaxRewardListener implements MaxRewardedAdListener {
    public final ListItemPresenter.ListItemHolder owner;
    public final String type;
    public final Media media;

    public MaxRewardListener(final ListItemPresenter.ListItemHolder holder, final String downloadType, final Media mediaItem) {
        owner = holder;
        type = downloadType;
        media = mediaItem;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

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
        if ("0".equals(type)) {
            owner.playLink(media);
        } else if ("1".equals(type)) {
            owner.playEmbed(media);
        } else if ("2".equals(type)) {
            owner.playDownload(media);
        } else if ("streaming".equals(type)) {
            owner.playStreaming(media);
        }
        // Runs after the dispatch even when type matches no branch, so another ad is requested for
        // the next play; if a play call throws, this load is skipped.
        owner.presenter.rewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
