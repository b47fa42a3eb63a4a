/*
 * StartApp video listener that continues the pending action on the details screen once the
 * rewarded video completes. It loads the stream when isMovie is true and the download otherwise.
 */
package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class StartAppVideoListener implements VideoListener {
    private final MovieDetailsActivity activity;
    private final  boolean isMovie;
    private final   Media media;

    public StartAppVideoListener(MovieDetailsActivity activity, boolean isMovie, Media media) {
        this.activity = activity;
        this.isMovie = isMovie;
        this.media = media;
    }

    @Override
    public final void onVideoCompleted() {
        MovieDetailsActivity activity = this.activity;
        boolean isMovie = this.isMovie;
        Media media = this.media;
        int requestCode = MovieDetailsActivity.REQUEST_CODE;
        // The flag and media are fixed at construction, matching the values
        // RewardedAdClickListener passed.
        if (isMovie) {
            activity.onLoadStream(media);
        } else {
            activity.onLoadDownload(media);
        }
    }
}
