/*
 * Click handler that takes untyped arguments and picks one of two behaviours by an action code.
 * Code 0 streams a chosen link through the details activity. Any other code downloads an episode
 * using the URL of its first quality option. In both paths the owning dialog is hidden after the
 * work is handed off. Callers must pass objects whose runtime types match the casts of the chosen
 * code, or onClick throws ClassCastException.
 */
package ad.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.QualitySelectionCallback2;
import quality.QualityOption;
import app.streams.StreamLink;

import java.util.ArrayList;

public final class MovieDetailsActionClickListener implements View.OnClickListener {
    private final Object activity;
    private final Media media;
    private final int position;
    private final Object item;
    private final Object value;
    private final Dialog dialog;

    public MovieDetailsActionClickListener(Object activity, Media media, int position, Object item, Object value, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.media = media;
        this.position = position;
        this.item = item;
        this.value = value;
        this.dialog = dialog;
    }

    /**
     * Chooses the branch in onClick: 0 means stream, and every other value means download.
     */
    private final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity)this.activity;
                Media media = this.media;
                int pos = this.position;
                String link = (String)this.item;
                StreamLink streamLink = (StreamLink)this.value;
                Dialog dialog1 = this.dialog;
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                activity.startStream(media, pos, link, streamLink);
                dialog1.hide();
                break;
            }
            default: {
                QualitySelectionCallback2 selectionCallback2 = (QualitySelectionCallback2)this.activity;
                Media media2 = this.media;
                int pos2 = this.position;
                History history = (History)this.item;
                // Only the first quality option is used, so an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                ArrayList<QualityOption> options = (ArrayList<QualityOption>)this.value;
                Dialog dialog2 = this.dialog;
                // The download is routed to the presenter's outer owner, reached through the
                // callback, not to the stored activity.
                EpisodeDetailPresenter.DownloadManager.startDownload(selectionCallback2.owner.outer, media2, pos2, history, options.get(0).url);
                dialog2.hide();
            }
        }

    }
}
