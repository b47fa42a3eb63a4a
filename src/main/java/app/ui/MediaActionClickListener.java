/*
 * Click handler for stream-quality dialogs: on a tap it starts playback or an external player for
 * a chosen quality URL, then hides the dialog. One class serves eight owner types. The mode field,
 * passed by the caller or fixed to 4 by the FeaturedItemFooterHolder constructor, decides how
 * onClick casts the untyped owner, item and items fields. Each mode therefore needs fields built
 * with matching types, or the casts throw ClassCastException. Each branch reads a URL from a list
 * and hands it, with the owner's context and settingsManager, to an AppUtils helper or an owner
 * method.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import ads.AdPlacement;
import app.listeners.EpisodeSourceObserver;
import app.listeners.EpisodeStreamCallback;
import app.listeners.FeaturedAdapter;
import app.listeners.QualityCallback;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.playback.dialog.SessionQualityCallback;
import app.playback.dialog.StreamSelectionCallback;
import quality.QualityOption;
import settings.PlayerSettings;
import app.streams.StreamLink;
import utils.AppUtils;
import app.listeners.MovieAdapter.MovieViewHolder.MovieListFooterHolder;

public final class MediaActionClickListener implements View.OnClickListener {

    // Picks which click action onClick runs for this listener.
    public final int mode;
    public final Object owner;
    public final Object item;
    public final int position;
    public final Object items;
    public final Dialog dialog;

    /**
     * Takes item before items. Mode 2 relies on this form, because it stores an AdPlacement in
     * item and a LatestEpisodes in items.
     */
    public MediaActionClickListener(Object owner, Object item, int position, Object items, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.items = items;
        this.dialog = dialog;
    }

    /**
     * Same fields as the first constructor, but items is typed as an ArrayList and given before
     * position and item. This suits the modes that read a QualityOption list from items.
     */
    public MediaActionClickListener(Object owner, ArrayList items, int position, Object item, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Fixes mode 4, so the owner, Media and list always match the casts in that branch.
     */
    public MediaActionClickListener(FeaturedAdapter.FeaturedItemHolder.FeaturedItemFooterHolder itemFooterHolder, Media item, ArrayList items, int position, Dialog dialog) {
        this.mode = 4;
        this.owner = itemFooterHolder;
        this.item = item;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0: {
                AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder viewHolder = (AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder) owner;
                MediaItem2 item = (MediaItem2) this.item;
                int position = this.position;
                ArrayList items = (ArrayList) this.items;
                Dialog dialog = this.dialog;
                // The URL always comes from the first quality option, while position picks the
                // EpisodeStream. For example, position 2 plays the URL of items[0] with item's
                // third stream.
                viewHolder.owner.playEpisodeStream(item, position, ((QualityOption) items.get(0)).url, (EpisodeStream) item.getStreams().get(position));
                dialog.hide();
                break;
            }

            case 1: {
                QualityCallback qualityCallback = (QualityCallback) owner;
                LatestEpisodes episode = (LatestEpisodes) item;
                ArrayList list = (ArrayList) items;
                int index = position;
                Dialog dialog = this.dialog;
                // Unlike mode 0, position indexes the quality list. Position 1 sends the URL of
                // list[1] with the episode to the external player helper.
                AppUtils.streamEpisodeExternally(qualityCallback.parent.outer.context, ((QualityOption) list.get(index)).url, episode, qualityCallback.parent.outer.settingsManager);
                dialog.hide();
                break;
            }

            case 2: {
                EpisodeSourceObserver episodeSourceObserver = (EpisodeSourceObserver) owner;
                AdPlacement item = (AdPlacement) this.item;
                int position = this.position;
                LatestEpisodes items = (LatestEpisodes) this.items;
                Dialog dialog = this.dialog;
                // The roles are swapped here: item is the AdPlacement and items the
                // LatestEpisodes. The link comes from the stream at position of the placement's
                // first entry, not from a QualityOption list.
                AppUtils.streamEpisodeExternally(episodeSourceObserver.fragmentHost.outer.context, ((EpisodeStream) (item.getItems().get(0)).getStreams().get(position)).getLink(), items, episodeSourceObserver.fragmentHost.outer.settingsManager);
                dialog.hide();
                break;
            }

            case 3: {
                EpisodeStreamCallback episodeStreamCallback = (EpisodeStreamCallback) owner;
                ArrayList list = (ArrayList) items;
                int index = position;
                LatestEpisodes episode = (LatestEpisodes) item;
                Dialog dialog = this.dialog;
                // Uses the EpisodeStreamCallback holder's context and settings. The URL is taken
                // at position in the quality list.
                AppUtils.openEpisodeExternally(episodeStreamCallback.holder.outer.context, ((QualityOption) list.get(index)).url, episode, episodeStreamCallback.holder.outer.settingsManager);
                dialog.hide();
                break;
            }

            case 4: {
                FeaturedAdapter.FeaturedItemHolder.FeaturedItemFooterHolder featuredItemFooterHolder = (FeaturedAdapter.FeaturedItemHolder.FeaturedItemFooterHolder) owner;
                Media item = (Media) this.item;
                ArrayList items = (ArrayList) this.items;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Both the URL and the label come from the first quality option, whatever position
                // holds. Position is passed through to startPlayback as its own argument.
                FeaturedAdapter.FeaturedItemHolder.startPlayback(featuredItemFooterHolder.parent, item, ((QualityOption) items.get(0)).url, ((QualityOption) items.get(0)).label,position);
                dialog.hide();
                break;
            }

            case 5: {
                MovieListFooterHolder movieListFooterHolder = (MovieListFooterHolder)  owner;
                ArrayList list = (ArrayList) items;
                int index = position;
                Media item = (Media) this.item;
                Dialog dialog = this.dialog;
                // The media's first episode group must contain at least one entry. Its first entry
                // is what the external stream call receives, alongside the chosen URL.
                AppUtils.streamMediaExternally(movieListFooterHolder.parent.outer.context, ((QualityOption) list.get(index)).url, (item.getEpisodeGroups().get(0)).getItems().get(0), movieListFooterHolder.parent.outer.settingsManager);
                dialog.hide();
                break;
            }

            case 6: {
                StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback) owner;
                ArrayList list = (ArrayList) items;
                int index = position;
                Media item = (Media) this.item;
                Dialog dialog = this.dialog;
                Context context = streamSelectionCallback.owner.parent.outer.context;
                String selectedUrl = ((QualityOption) list.get(index)).url;
                PlayerSettings playerSettings = streamSelectionCallback.owner.parent.outer.settingsManager;
                // Checks for emptiness first, so a media item without stream links yields null
                // here instead of throwing.
                StreamLink streamLink = item.getStreamLinks().isEmpty() ? null : item.getStreamLinks().get(0);

                AppUtils.openStreamExternally(context, selectedUrl, item, playerSettings);
                dialog.hide();
                break;
            }

            default: {
                SessionQualityCallback sessionQualityCallback = (SessionQualityCallback) owner;
                ArrayList list = (ArrayList) items;
                int index = position;
                AdPlacement item = (AdPlacement) this.item;
                Dialog dialog = this.dialog;
                // Reached for every mode not listed above. Here item is an AdPlacement, and its
                // first entry is handed over with the URL at position.
                AppUtils.openMediaExternally(sessionQualityCallback.owner.parent.outer.context, ((QualityOption) list.get(index)).url, (item.getItems().get(0)),sessionQualityCallback.owner.parent.outer.settingsManager);
                dialog.hide();
                break;
            }
        }
    }
}
