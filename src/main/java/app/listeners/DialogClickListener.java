/*
 * Handles a click inside a dialog by opening a stream, starting a download or launching playback,
 * then closing the dialog. One listener type serves several screens: the action number picks a
 * branch, and that branch casts the untyped holder, payload and item to the types it expects, so a
 * mismatch fails with a ClassCastException at click time. Branches 0, 1, 2 and the default take
 * the URL of the first quality option in the payload list and reach the context and settings
 * through the holder's owner chain.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;

import app.listeners.FeaturedAdapter.FeaturedItemHolder.StreamSourcesFragment;
import app.playback.dialog.StreamSelectionCallback;
import app.streaming.DownloadAdapter;
import app.model.MediaItem2;
import quality.QualityOption;
import seasons.EpisodeGroup;
import settings.PlayerSettings;
import app.streams.StreamLink;
import utils.AppUtils;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 have their own case, and any other value, such
     * as 5 or -1, falls to the default.
     */
    public final int action;
    /**
     * The three objects below are typed per action: for action 4 the holder is a download view
     * holder, the payload a stream link and the item a type string.
     */
    public final Object holder;
    public final Object payload;
    public final Object item;
    public final Dialog dialog;

    public DialogClickListener(Object holder, Object payload, Object item, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.payload = payload;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                QualityCallback host = (QualityCallback) this.holder;
                ArrayList qualityList = (ArrayList) this.payload;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                Dialog dialog = this.dialog;
                // Only index 0 is read, so an empty list throws IndexOutOfBoundsException before
                // the dialog is hidden.
                String url = ((QualityOption) qualityList.get(0)).url;
                AppUtils.openLatestEpisode(host.parent.owner.context, url, episode,
                        host.parent.owner.settingsManager);
                dialog.hide();
                return;
            }
            case 1: {
                StreamSourcesFragment host2 = (StreamSourcesFragment) this.holder;
                ArrayList qualityList2 = (ArrayList) this.payload;
                Media media = (Media) this.item;
                Dialog dialog2 = this.dialog;
                String url = ((QualityOption) qualityList2.get(0)).url;
                // Plays the first episode of the first season; an item with no seasons or no
                // episodes throws here.
                MediaItem2 mediaItem = (MediaItem2) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0);
                AppUtils.openEpisodeFromSources(host2.parent.owner.context, url, mediaItem,
                        host2.parent.owner.settingsManager);
                dialog2.hide();
                return;
            }
            case 2: {
                FeaturedAdapter.FeaturedItemHolder.AdapterMovieHolder host3 =
                        (FeaturedAdapter.FeaturedItemHolder.AdapterMovieHolder) this.holder;
                ArrayList qualityList3 = (ArrayList) this.payload;
                Media media3 = (Media) this.item;
                Dialog dialog3 = this.dialog;
                String url = ((QualityOption) qualityList3.get(0)).url;
                MediaItem2 mediaItem = (MediaItem2) ((EpisodeGroup) media3.getSeasons().get(0)).getEpisodes().get(0);
                AppUtils.openEpisodeFromDetails(host3.parent.owner.context, url, mediaItem,
                        host3.parent.owner.settingsManager);
                dialog3.hide();
                return;
            }
            case 3: {
                EpisodeSelectionAdapter.EpisodeListFragment host3 = (EpisodeSelectionAdapter.EpisodeListFragment) this.holder;
                // Unlike the other branches, the payload here is a title string, passed with the
                // episode to the link opener.
                String mediaTitle = (String) this.payload;
                LatestEpisodes listPayload = (LatestEpisodes) this.item;
                Dialog sheetDialog = this.dialog;
                EpisodeSelectionAdapter owner = host3.owner;
                AppUtils.openLatestEpisodeLink(owner.context, mediaTitle, listPayload, owner.settingsManager);
                sheetDialog.hide();
                return;
            }
            case 4: {
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) this.holder;
                StreamLink streamLink = (StreamLink) this.payload;
                String type = (String) this.item;
                Dialog tipDialog = this.dialog;
                holder.startDownload(streamLink, type);
                // dismiss() removes the dialog, whereas the other branches call hide(), which
                // keeps it attached and reusable.
                tipDialog.dismiss();
                return;
            }
            default: {
                StreamSelectionCallback host2 = (StreamSelectionCallback) this.holder;
                ArrayList qualityList = (ArrayList) this.payload;
                Media media = (Media) this.item;
                Dialog dialog = this.dialog;
                // Context and settings come from two levels up, through owner.parent.owner; the
                // stream passed is the media's first video.
                Context context = host2.owner.parent.owner.context;
                String url = ((QualityOption) qualityList.get(0)).url;
                PlayerSettings settings = host2.owner.parent.owner.settingsManager;
                AppUtils.openMediaStream(context, url, media, (StreamLink) media.getVideos().get(0));
                dialog.hide();
                return;
            }
        }
    }
}
