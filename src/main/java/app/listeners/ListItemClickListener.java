/*
 * Handles a tap on one entry of a player or quality list in a dialog. The kind decides which owner
 * supplies the context and settings, and which helper opens the chosen link. Kinds 0 to 4 read the
 * URL at the stored index and pass it to VLC, the player or the episode player. Kind 5 plays a
 * latest episode through its adapter. Any other kind opens a movie stream with the stream link at
 * that index. The dialog is hidden after the helper returns.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.playback.dialog.QualitySelectionCallback;
import player.dialog.ResolutionChoiceCallback;
import app.ads.callbacks.CastCallback;
import app.listeners.EpisodeSelectionAdapter;
import app.listeners.EpisodeAdapter2.LatestEpisodeHolder;
import app.playback.dialog.QualitySelectionCallback2;
import quality.QualityOption;
import app.model.MediaItem2;
import seasons.EpisodeGroup;
import app.settings.SettingsManager;
import app.streams.StreamLink;
import utils.AppUtils;

/**
 * Click listener for a link chosen from a list in a dialog.
 *
 * <p>The kind selects the owner and the way the chosen link is opened; the dialog is
 * hidden afterwards.</p>
 */
public final class ListItemClickListener implements View.OnClickListener {
    /**
     * The holder and media fields are typed as Object because each kind casts them to a different
     * type. A constructor argument that does not match its kind's casts throws ClassCastException
     * on click.
     */
    public final Object holder;
    public final ArrayList items;
    public final Object media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    /**
     * This constructor fixes kind 6, which has no case of its own and is handled by the default
     * branch.
     */
    public ListItemClickListener(QualitySelectionCallback2 holder,
                                 ArrayList items, Media media, int i, Dialog dialog) {
        this.kind = 6;
        this.holder = holder;
        this.items = items;
        this.media = media;
        this.index = i;
        this.dialog = dialog;
    }

    /**
     * The caller chooses the kind here. Kinds 0 to 4 expect the holder types cast in their
     * branches, and any unmatched number runs the default branch.
     */
    public ListItemClickListener(Object holder, ArrayList qualityOptions, int i, Object media, Dialog dialog, int k) {
        this.kind = k;
        this.holder = holder;
        this.items = qualityOptions;
        this.index = i;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * This constructor fixes kind 5 and stores the latest episode in the media field.
     */
    public ListItemClickListener(LatestEpisodeHolder holder,
                                 LatestEpisodes latestEpisodes, ArrayList qualityOptions, int i, Dialog dialog) {
        this.kind = 5;
        this.holder = holder;
        this.media = latestEpisodes;
        this.items = qualityOptions;
        this.index = i;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // The index must be valid for the items list. Kinds 0 to 2 also need the media's first
        // episode group to have at least one item, because they always pass its first item
        // regardless of the index.
        switch(this.kind) {
            case 0: {
                StreamChoiceHandler handler = (StreamChoiceHandler) this.holder;
                ArrayList items = this.items;
                int index = this.index;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;
                // Kind 0 reaches the context and settings through the handler's host owner, then
                // hands the chosen URL and the first episode item to the VLC helper.
                AppUtils.openWithVlc(handler.host.owner.context, ((QualityOption) items.get(index)).url,
                        (MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getItems().get(0),
                        handler.host.owner.settingsManager);
                dialog.hide();
                return;
            }
            case 1: {
                QualitySelectionCallback callback = (QualitySelectionCallback) this.holder;
                ArrayList items = this.items;
                int index = this.index;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;
                // Kind 1 reads its context and settings from the callback owner's media ad
                // controller and opens the URL with the player helper.
                AppUtils.openWithPlayer(callback.owner.callbacks.mediaAdController.context, ((QualityOption) items.get(index)).url,
                        (MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getItems().get(0),
                        callback.owner.callbacks.mediaAdController.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                ResolutionChoiceCallback callback = (ResolutionChoiceCallback) this.holder;
                ArrayList items = this.items;
                int index = this.index;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;
                // Kind 2 has the same shape as kind 0, but takes its context and settings from the
                // host's presenter.
                AppUtils.openWithVlc(callback.host.presenter.context, ((QualityOption) items.get(index)).url,
                        (MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getItems().get(0),
                        callback.host.presenter.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                app.ads.callbacks.ShowHolder showHolder = (app.ads.callbacks.ShowHolder) this.holder;
                ArrayList items = this.items;
                int index = this.index;
                MediaItem2 mediaItem = (MediaItem2) this.media;
                Dialog dialog = this.dialog;
                // Kinds 3 and 4 already hold a single media item, so no episode group lookup is
                // needed before opening it with the episode player.
                AppUtils.openEpisodeWithPlayer(showHolder.owner.owner.context, ((QualityOption) items.get(index)).url, mediaItem,
                        showHolder.owner.owner.settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                CastCallback castCallback = (CastCallback) this.holder;
                ArrayList items = this.items;
                int index = this.index;
                MediaItem2 mediaItem = (MediaItem2) this.media;
                Dialog dialog = this.dialog;
                AppUtils.openEpisodeWithPlayer(castCallback.parent.owner.context, ((QualityOption) items.get(index)).url, mediaItem,
                        castCallback.parent.owner.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                LatestEpisodeHolder latestEpisodeHolder = (LatestEpisodeHolder) this.holder;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.media;
                ArrayList items = this.items;
                int index = this.index;
                Dialog dialog = this.dialog;
                EpisodeAdapter2 activity = latestEpisodeHolder.activity;
                // Only the URL at the index and the latest episode reach the adapter's
                // playEpisode. The counter read just above feeds nothing in this branch.
                String link = ((QualityOption) items.get(index)).url;
                int counter = EpisodeDetailsActivity.counter;
                activity.playEpisode(latestEpisodes, link);
                dialog.hide();
                return;
            }
            default: {
                QualitySelectionCallback2 callback = (QualitySelectionCallback2) this.holder;
                ArrayList items = this.items;
                Media media = (Media) this.media;
                int index = this.index;
                Dialog dialog = this.dialog;
                Context context = callback.owner.manager.presenter.context;
                // In this branch the index selects the media's stream link, while the URL is
                // always taken from the first option in the list. Both lists therefore need
                // elements at those positions.
                String link = ((QualityOption) items.get(0)).url;
                SettingsManager settingsManager = callback.owner.manager.presenter.settingsManager;
                AppUtils.openMovieStream(context, link, media, (StreamLink) media.getStreamLinks().get(index));
                dialog.hide();
                return;
            }
        }
    }
}
