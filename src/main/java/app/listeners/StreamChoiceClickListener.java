/*
 * Click handler for stream-choice dialogs with three behaviours chosen by the kind code, its
 * untyped fields cast back for each kind. Kind 0 plays the first link with a media stream in the
 * external player. Kind 1 hands an episode, a filename and a stream to an episode stream handler.
 * Any other kind resumes a history entry from the first link. Each branch then closes its dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements View.OnClickListener {
    /**
     * Set to 2 by the typed constructor; 0 and 1 come from the general one.
     */
    public final int kind;
    public final Object owner;
    public final Object media;
    public final Object history;
    public final Object list;
    public final Dialog dialog;

    /**
     * Field names do not fit every kind: for kind 1, list holds the episode, media the filename
     * and history the stream.
     */
    public StreamChoiceClickListener(Object owner, Object list, Object media, Object history, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.media = media;
        this.history = history;
        this.dialog = dialog;
    }

    /**
     * Typed form of the history branch; kind is forced to 2 so onClick casts the fields back to
     * exactly these types.
     */
    public StreamChoiceClickListener(app.playback.dialog.StreamSelectionCallback streamChoiceDialog, Media anime, History history, ArrayList videocdnSource, Dialog dialog) {
        this.kind = 2;
        this.owner = streamChoiceDialog;
        this.media = anime;
        this.history = history;
        this.list = videocdnSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeaturedAdapter.FeaturedItemHolder.FeaturedHolder featuredHolder = (FeaturedAdapter.FeaturedItemHolder.FeaturedHolder)this.owner;
                ArrayList arrayList = (ArrayList)this.list;
                Media media = (Media)this.media;
                stream.MediaStream link = (stream.MediaStream)this.history;
                Dialog dialog = this.dialog;
                Context ctx = featuredHolder.outer.outer.context;
                String title = ((app.streams.StreamLink) arrayList.get(0)).url;
                app.settings.SettingsManager settingsManager = featuredHolder.outer.outer.settingsManager;
                utils.AppUtils.playMediaStreamInExternalPlayer(ctx, title, media, link);
                dialog.hide();
                return;
            case 1:
                app.ads.callbacks.EpisodeStreamHandler movie = (app.ads.callbacks.EpisodeStreamHandler)this.owner;
                app.model.Episode episode = (app.model.Episode)this.list;
                String filename = (String)this.media;
                app.model.EpisodeStream stream = (app.model.EpisodeStream)this.history;
                Dialog streamDialog = this.dialog;
                movie.playEpisode(episode, filename, stream);
                // Uses dismiss here, unlike the hide used by the other two branches.
                streamDialog.dismiss();
                return;
            default:
                app.playback.dialog.StreamSelectionCallback streamChoiceDialog = (app.playback.dialog.StreamSelectionCallback)this.owner;
                Media anime = (Media)this.media;
                History history = (History)this.history;
                ArrayList videocdnSource = (ArrayList)this.list;
                Dialog historyDialog = this.dialog;
                // Always starts from the first link and passes 0 as the third argument; an empty
                // list throws before the dialog is hidden.
                app.playback.dialog.EpisodeDetailPresenter.DownloadManager.playFromHistory(streamChoiceDialog.owner.outer, anime, 0, history, ((app.streams.StreamLink) videocdnSource.get(0)).url);
                historyDialog.hide();
                return;
        }
    }
}
