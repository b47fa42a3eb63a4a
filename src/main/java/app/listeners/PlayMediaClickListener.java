/*
 * Handles a tap on a stream or quality choice shown in a media dialog. Each of the three
 * constructors fixes its own kind and says what the shared fields hold. Kind 0 builds a playback
 * request and starts the built-in player activity. Kind 1 opens the quality URL at the stored
 * position as a movie stream. Kind 2 opens media through the download manager. The dialog is
 * hidden once the chosen action has been started.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.StreamSelectionCallback;
import quality.QualityOption;
import app.playback.PlaybackRequestFactory;
import app.settings.SettingsManager;
import app.streams.StreamLink;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Click listener for a link chosen in a media dialog.
 *
 * <p>The kind selects the owner that handles the chosen link; the dialog is hidden afterwards.</p>
 */
public final class PlayMediaClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The target, extra and options fields change type with the kind: a string extra and a single
     * stream link for kind 0, a quality list extra for kind 1, and a history extra with a quality
     * list in options for kind 2.
     */
    public final Object target;
    public final Media media;

    public final Object extra;

    public final Object options;

    public final int position;
    public final Dialog dialog;

    /**
     * Kind 0 passes the extra string and the position straight into the playback request instead
     * of picking from a list.
     */
    public PlayMediaClickListener(FeaturedAdapter.FeaturedItemHolder target, Media media, String extra, int position, StreamLink options, Dialog dialog) {
        this.kind = 0;
        this.target = target;
        this.media = media;
        this.extra = extra;
        this.position = position;
        this.options = options;
        this.dialog = dialog;
    }

    public PlayMediaClickListener(FeaturedAdapter.FeaturedItemHolder.StreamSourcesFragment target, ArrayList extra, int position, Media media, StreamLink options, Dialog dialog) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
        this.position = position;
        this.media = media;
        this.options = options;
        this.dialog = dialog;
    }

    public PlayMediaClickListener(StreamSelectionCallback target, Media media, History history, ArrayList options, int position, Dialog dialog) {
        this.kind = 2;
        this.target = target;
        this.media = media;
        this.extra = history;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeaturedAdapter.FeaturedItemHolder target = (FeaturedAdapter.FeaturedItemHolder) this.target;
                Media media = this.media;
                String extra = (String) this.extra;
                int position = this.position;
                StreamLink options = (StreamLink) this.options;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(target);
                String posterPath = media.getPosterPath();
                String title = media.getTitle();
                Intent intent = new Intent(target.owner.context, EasyPlexMainPlayer.class);
                // The request is built with type "streaming" from the media's id, title and
                // poster, plus the extra string, the position and the stream link's header, user
                // agent and referer. The player receives it under "easyplex_media_key", with the
                // media itself under "movie".
                intent.putExtra("easyplex_media_key", PlaybackRequestFactory.create(media.getId(), null, null, "streaming", title, extra, posterPath, null, null, null, null, null, null, null,
                        null, null, null, position, null, null, null, 0, 0, null, null, 0.0f, options.getHeader(), options.getUserAgent(), options.getReferer()));
                intent.putExtra("movie", media);
                target.owner.context.startActivity(intent);
                dialog.hide();
                return;
            case 1:
                FeaturedAdapter.FeaturedItemHolder.StreamSourcesFragment target2 = (FeaturedAdapter.FeaturedItemHolder.StreamSourcesFragment) this.target;
                ArrayList extra2 = (ArrayList) this.extra;
                int position2 = this.position;
                Media media2 = this.media;

                StreamLink options2 = (StreamLink) this.options;
                Dialog dialog2 = this.dialog;
                Context context = target2.owner.owner.context;
                // The position must be valid for the quality list. The settings manager read below
                // is not passed to openMovieStream.
                String link = ((QualityOption) extra2.get(position2)).url;
                SettingsManager settingsManager = target2.owner.owner.settingsManager;
                AppUtils.openMovieStream(context, link, media2, options2);
                dialog2.hide();
                return;
            default:
                StreamSelectionCallback target3 = (StreamSelectionCallback) this.target;
                Media media3 = this.media;
                History history = (History) this.extra;
                ArrayList options3 = (ArrayList) this.options;
                int position3 = this.position;
                Dialog dialog3 = this.dialog;
                // Kind 2 hands the owner's parent, the media, the literal 0, the history entry and
                // the quality URL at the stored position to openMedia.
                EpisodeDetailPresenter.DownloadManager.openMedia(target3.owner.parent, media3, 0, history, ((QualityOption) options3.get(position3)).url);
                dialog3.hide();
                return;
        }
    }
}
