package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * AdMob reward of the notification screen: once the reward is earned (type and amount are not
 * read) the media is opened.
 */
public final class AdShowCallback implements OnUserEarnedRewardListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;
    public final int kind;

    public AdShowCallback(MovieNotificationLaunchActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.openMedia(media);
    }
}
