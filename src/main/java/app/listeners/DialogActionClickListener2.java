/*
 * Click handler for stream-choice dialogs. Each case casts the untyped holder and media fields
 * according to actionId, looks up the stream at position, starts playback through an AppUtils
 * method and hides the dialog. Case 0 plays a movie's stream link, and case 1 plays from the first
 * episode of the first season through a list-item presenter holder. Case 2 opens an episode stream
 * from a series episode row, and any other value plays from an ad placement's episode list. Each
 * case casts holder and media itself, so a mismatched actionId fails with ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import series.SerieEpisodesAdapter;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import seasons.EpisodeGroup;
import utils.AppUtils;
import app.streams.StreamLink;
import player.dialog.ListItemPresenter;
import settings.PlayerSettings;
import ads.AdPlacement;

public final class DialogActionClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final Dialog dialog;
    /**
     * Its runtime type must match actionId: FeaturedItemHolder for case 0, ListItemHolder for 1,
     * SerieEpisodesAdapter.ViewHolder for 2 and SerieDetailsClickHandler for any other value.
     */
    public final Object holder;
    public final Object media;
    /**
     * Index into the chosen item's stream list; an index past its end throws
     * IndexOutOfBoundsException on click.
     */
    public final int position;

    public DialogActionClickListener2(Object streamItemHolder, Object watchlistAdapter, int watchlistAdapter1, Dialog appConstantsHolder, int type) {
        actionId = type;
        holder = streamItemHolder;
        media = watchlistAdapter;
        position = watchlistAdapter1;
        dialog = appConstantsHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                FeaturedAdapter.FeaturedItemHolder holder1 = (FeaturedAdapter.FeaturedItemHolder) holder;
                Media media1 = (Media) media;
                int position1 = position;
                Dialog dialog1 = dialog;
                Context context = holder1.adapter.context;
                String link = ((StreamLink) media1.getStreamLinks().get(position1)).getLink();
                PlayerSettings settingsManager = holder1.adapter.settingsManager;
                StreamLink streamLink = (StreamLink) media1.getStreamLinks().get(position1);
                AppUtils.playMediaStream(context, link, media1, settingsManager);
                // hide() only hides the dialog without dismissing it, so the same instance can be
                // shown again.
                dialog1.hide();
                return;
            }
            case 1: {
                ListItemPresenter.ListItemHolder holder12 = (ListItemPresenter.ListItemHolder) holder;
                Media media12 = (Media) media;
                int position1 = position;
                Dialog dialog1 = dialog;
                int itemType = ListItemPresenter.ListItemHolder.ITEM_TYPE;
                // Always takes season 0 and episode 0, so an empty season or episode list throws
                // on click.
                holder12.playEpisode(media12, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media12.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeStreams().get(position1)).getLink(), media12.getExternalId());
                dialog1.hide();
                return;
            }
            case 2: {
                SerieEpisodesAdapter.ViewHolder castListener = (SerieEpisodesAdapter.ViewHolder) holder;
                MediaItem2 streamItem = (MediaItem2) media;
                int position1 = position;
                Dialog dialog1 = dialog;
                AppUtils.openEpisodeStream(castListener.constants.context, ((EpisodeStream) streamItem.getEpisodeStreams().get(position1)).getLink(), streamItem, castListener.constants.settingsManager);
                dialog1.hide();
                return;
            }
            default: {
                SerieDetailsActivity.SerieDetailsClickHandler hand = (SerieDetailsActivity.SerieDetailsClickHandler) holder;
                AdPlacement p = (AdPlacement) media;
                int position1 = position;
                Dialog dialog1 = dialog;
                // An empty episode list skips the loop, so nothing plays and the dialog stays
                // open.
                for (MediaItem2 st : p.getEpisodes()) {
                    // Runs for the first episode in the placement only, pairing it with the
                    // stream link at position from that episode.
                    AppUtils.playEpisodeStream(hand.activity, ((EpisodeStream) ((MediaItem2) p.getEpisodes().get(0)).getEpisodeStreams().get(position1)).getLink(), st, hand.activity.settingsManager);
                    dialog1.hide();
                    break;
                }
                return;
            }
        }

    }
}
