/*
 * Resumes the captured history entry on the series details screen when a Vungle ad ends. Only the
 * three-argument onAdEnd acts. Unlike the episode callback, no next ad is loaded, and errors are
 * ignored, so a failed ad never starts playback.
 */
package app.ads.callbacks;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleSerieDetailsCallback implements PlayAdCallback {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;


    public VungleSerieDetailsCallback(SerieDetailsActivity activity, History history, Media media){
        this.activity      = activity;
        this.history       = history;
        this.media         = media;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // A skipped ad also plays, because neither completed nor isCTAClicked is read.
        activity.playFromHistory(history, media);

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
