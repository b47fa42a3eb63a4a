/*
 * Holds a series-details activity, a history entry and a media item, and passes the entry and item
 * to the activity's playMedia when the Appnext ad closes, so playback starts only after the ad is
 * dismissed.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

public final class AppnextCloseListener implements OnAdClosed {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public AppnextCloseListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        this.activity.playMedia(this.history, this.media);
    }
}
