/*
 * Reacts to a pick in a stream-quality list on the movie details screen. The clicked position
 * selects a QualityOption from the stored list, and its url goes to one of three places. A
 * connected cast session takes it first, then the player chooser when the settings ask for it, and
 * otherwise the built-in player is started directly.
 */
package ad.listeners;

import android.content.DialogInterface;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import quality.QualityOption;

import app.streams.StreamLink;

import utils.AppUtils;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    public final MovieDetailsActivity.StreamQualityCallback owner;
    public final Media media;
    /**
     * Raw list whose elements are cast to QualityOption on click; the clicked position indexes it
     * directly, so the dialog's items must follow the same order.
     */
    public final ArrayList qualities;
    public final int index;
    public final StreamLink callback;

    public StreamChoiceListener(MovieDetailsActivity.StreamQualityCallback owner, Media media, ArrayList qualities, int index, StreamLink stream) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
        this.index = index;
        this.callback = stream;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MovieDetailsActivity.StreamQualityCallback listener = this.owner;
        Media media2 = this.media;
        ArrayList options = this.qualities;
        int streamIndex = this.index;
        StreamLink stream = this.callback;
        Session castSession = listener.activity.castSession;
        if (castSession != null && castSession.isConnected()) {
            MovieDetailsActivity activity = listener.activity;
            String optionValue = ((QualityOption) options.get(which)).url;
            AppUtils.castMedia(activity, media2, activity.castExtra, optionValue, activity.binding.mediaRouteButton);

        } else if (listener.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
            listener.activity.showPlayerChooser(
                    media2,
                    streamIndex,
                    ((QualityOption) options.get(which)).url,
                    (StreamLink) media2.getVideos().get(streamIndex)
            );
        } else {
            listener.activity.startPlayer(
                    media2,
                    streamIndex,
                    ((QualityOption) options.get(which)).url,
                    stream
            );
        }

    }
}
