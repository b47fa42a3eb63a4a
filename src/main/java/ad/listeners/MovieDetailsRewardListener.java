/*
 * AdMob reward callback for the details screen. Once the user earns the reward, it continues the
 * pending action: it loads the stream when isMovie is true and the download otherwise.
 */
package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class MovieDetailsRewardListener implements OnUserEarnedRewardListener {
    private final MovieDetailsActivity activity;
    private final  boolean isMovie;
    private final   Media media;

    public MovieDetailsRewardListener(MovieDetailsActivity activity, boolean isMovie, Media media) {
        this.activity = activity;
        this.isMovie = isMovie;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        MovieDetailsActivity activity = this.activity;
        boolean isMovie = this.isMovie;
        Media media = this.media;
        int requestCode = MovieDetailsActivity.REQUEST_CODE;
        // isMovie and media are fixed at construction, so one instance always resumes the same
        // action for the same media, whatever the reward item holds.
        if (isMovie) {
            activity.onLoadStream(media);
        } else {
            activity.onLoadDownload(media);
        }
    }
}
