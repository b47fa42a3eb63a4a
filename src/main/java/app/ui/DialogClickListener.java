/*
 * Handles a click on one entry of a quality or stream choice dialog: it starts playback of the
 * chosen entry and then hides the dialog. Each instance stores up to five values as plain Objects,
 * and `kind` decides which types `onClick` casts them to and which playback entry point it calls.
 * In most kinds `source` is a list of QualityOption and `position` indexes it to get the url. Kind
 * 9 instead indexes the videos of the placement's first media item. The listener keeps no state
 * beyond its final fields, so one instance can take repeated clicks.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.SerieDetailsController;

import app.ads.callbacks.CastCallback;
import app.listeners.EpisodeAdapter2.LatestEpisodeHolder;
import app.ads.callbacks.ShowHolder;
import app.listeners.FeaturedAdapter.FeaturedItemHolder.AdapterMovieHolder;
import app.listeners.QualitySelectionCallback;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.playback.dialog.EpisodeDetailPresenter.DownloadManager;
import app.playback.dialog.EpisodeDetailPresenter.DownloadManager.ItemActionState;
import app.playback.dialog.PlaybackHolder;
import ads.AdPlacement;
import app.listeners.MovieAdapter.MovieViewHolder.MovieListHolder;
import quality.QualityOption;
import seasons.EpisodeGroup;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Index into the list held in `source` for most kinds; for kind 9 it indexes the video list of
     * the placement's first media item and is also passed on to playEpisode.
     */
    public final int position;
    public final Dialog dialog;
    /**
     * Owner of the context and settings used to start playback; its actual type depends on `kind`.
     */
    public final Object holder;
    public final Object data;
    /**
     * A list of QualityOption for every kind except 9 (the AdPlacement) and 8 (still the list,
     * while the placement sits in `data`).
     */
    public final Object source;
    /**
     * Selects the branch in onClick: 0 to 10 each have a case, and any other value runs the
     * default branch.
     */
    public final int kind;

    /**
     * Takes the holder, then the item, then the option list; a caller that swaps the two Object
     * arguments puts the wrong value in `data` and fails its cast on click.
     */
    public DialogClickListener(Object obj, Object obj2, ArrayList arrayList, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.holder = obj;
        this.data = obj2;
        this.source = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    /**
     * Always builds a kind 9 listener, and stores the placement in `source` and the history entry
     * in `data`, unlike the other constructors.
     */
    public DialogClickListener(ItemActionState itemActionState, AdPlacement adPlacement, History history, int i, Dialog dialog) {
        this.kind = 9;
        this.holder = itemActionState;
        this.data = history;
        this.source = adPlacement;
        this.position = i;
        this.dialog = dialog;
    }

    /**
     * Same fields as the first constructor with the list before the item, so `kind` alone still
     * decides how they are read.
     */
    public DialogClickListener(Object obj, ArrayList arrayList, int i, Object obj2, Dialog dialog, int i2) {
        this.kind = i2;
        this.holder = obj;
        this.source = arrayList;
        this.position = i;
        this.data = obj2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaItem2 mediaItem2;
        // The casts are checked only when the click happens, so a listener built with values that
        // do not match its kind throws ClassCastException here, not at construction.
        switch (this.kind) {
            case 0:
                AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder detailsFooterHolder = (AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder) this.holder;
                ArrayList arrayList = (ArrayList) this.source;
                int i = this.position;
                mediaItem2 = (MediaItem2) this.data;
                Dialog dialog = this.dialog;
                // The dialog is hidden only after the start call returns; if that call throws, the
                // dialog stays on screen.
                AppUtils.startAnimeEpisode(detailsFooterHolder.parent.outer.context, ((QualityOption) arrayList.get(i)).url, mediaItem2, detailsFooterHolder.parent.outer.settingsManager);
                dialog.hide();
                return;
            case 1:
                AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder viewerHolder = (AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder) this.holder;
                ArrayList arrayList2 = (ArrayList) this.source;
                int i2 = this.position;
                MediaItem2 mediaItem22 = (MediaItem2) this.data;
                Dialog dialog2 = this.dialog;
                // Same action as kind 0, but the context and settings come through the holder's
                // `holder` field rather than `parent`.
                AppUtils.startAnimeEpisode(viewerHolder.holder.outer.context, ((QualityOption) arrayList2.get(i2)).url, mediaItem22, viewerHolder.holder.outer.settingsManager);
                dialog2.hide();
                return;
            case 2:
                AdapterMovieHolder adapterMovieHolder = (AdapterMovieHolder) this.holder;
                ArrayList arrayList3 = (ArrayList) this.source;
                int i3 = this.position;
                Media media = (Media) this.data;
                Dialog dialog3 = this.dialog;
                // Plays the first episode of the first season of the media; an empty season or
                // episode list throws IndexOutOfBoundsException and the dialog stays open.
                AppUtils.startAnimeEpisode(adapterMovieHolder.parent.outer.context, ((QualityOption) arrayList3.get(i3)).url, (MediaItem2) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0), adapterMovieHolder.parent.outer.settingsManager);
                dialog3.hide();
                return;
            case 3:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) this.holder;
                ArrayList arrayList4 = (ArrayList) this.source;
                int i4 = this.position;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.data;
                Dialog dialog4 = this.dialog;
                AppUtils.startLatestAnimeEpisode(qualitySelectionCallback.holder.outer.context, ((QualityOption) arrayList4.get(i4)).url, latestEpisodes, qualitySelectionCallback.holder.outer.settingsManager);
                dialog4.hide();
                return;
            case 4:
                MovieListHolder movieListHolder = (MovieListHolder) this.holder;
                Media media2 = (Media) this.data;
                ArrayList arrayList5 = (ArrayList) this.source;
                int i5 = this.position;
                Dialog dialog5 = this.dialog;
                // This kind hands playback to the parent adapter instead of AppUtils, passing the
                // media's own stream type along with the chosen url.
                movieListHolder.parent.startPlayback(media2, ((QualityOption) arrayList5.get(i5)).url, media2.getStreamType());
                dialog5.hide();
                return;
            case 5:
                ShowHolder showHolder = (ShowHolder) this.holder;
                ArrayList arrayList6 = (ArrayList) this.source;
                int i6 = this.position;
                MediaItem2 mediaItem23 = (MediaItem2) this.data;
                Dialog dialog6 = this.dialog;
                AppUtils.startSerieEpisode(showHolder.parent.outer.context, ((QualityOption) arrayList6.get(i6)).url, mediaItem23, showHolder.parent.outer.settingsManager);
                dialog6.hide();
                return;
            case 6:
                CastCallback castCallback = (CastCallback) this.holder;
                ArrayList arrayList7 = (ArrayList) this.source;
                int i7 = this.position;
                MediaItem2 mediaItem24 = (MediaItem2) this.data;
                Dialog dialog7 = this.dialog;
                AppUtils.startSerieEpisode(castCallback.holder.outer.context, ((QualityOption) arrayList7.get(i7)).url, mediaItem24, castCallback.holder.outer.settingsManager);
                dialog7.hide();
                return;
            case 7:
                LatestEpisodeHolder latestEpisodeHolder = (LatestEpisodeHolder) this.holder;
                ArrayList arrayList8 = (ArrayList) this.source;
                int i8 = this.position;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.data;
                Dialog dialog8 = this.dialog;
                // The holder's owner is passed directly as the context argument and also supplies
                // the settings manager.
                AppUtils.startLatestSerieEpisode(latestEpisodeHolder.owner, ((QualityOption) arrayList8.get(i8)).url, latestEpisodes2, latestEpisodeHolder.owner.settingsManager);
                dialog8.hide();
                return;
            case 8:
                SerieDetailsController serieDetailsController = (SerieDetailsController) this.holder;
                AdPlacement adPlacement = (AdPlacement) this.data;
                ArrayList arrayList9 = (ArrayList) this.source;
                int i9 = this.position;
                Dialog dialog9 = this.dialog;
                // A null controller throws NullPointerException here, before any playback starts
                // or the dialog is hidden.
                Objects.requireNonNull(serieDetailsController);
                // Playback starts for the placement's first media item with the chosen url, and
                // the dialog is hidden. An empty item list starts nothing and leaves the dialog
                // showing.
                for (MediaItem2 mediaItem25 : adPlacement.getMediaItems()) {
                    AppUtils.startSerieEpisode(serieDetailsController.owner.outer, ((QualityOption) arrayList9.get(i9)).url, mediaItem25, serieDetailsController.owner.outer.settingsManager);
                    dialog9.hide();
                    break;
                }
                return;
            case 9:
                ItemActionState itemActionState = (ItemActionState) this.holder;
                AdPlacement adPlacement2 = (AdPlacement) this.source;
                History history = (History) this.data;
                int i10 = this.position;
                Dialog dialog10 = this.dialog;
                // Here `position` chooses a video of the placement's first media item, and that
                // video's link is the url; the same index is also passed as its own argument.
                DownloadManager.playEpisode(itemActionState.parent, adPlacement2, history, i10, ((EpisodeStream) ((MediaItem2) adPlacement2.getMediaItems().get(0)).getVideos().get(i10)).getLink());
                dialog10.hide();
                return;
            case 10:
                PlaybackHolder playbackHolder = (PlaybackHolder) this.holder;
                ArrayList arrayList10 = (ArrayList) this.source;
                int i11 = this.position;
                AdPlacement adPlacement3 = (AdPlacement) this.data;
                Dialog dialog11 = this.dialog;
                // Uses the placement's first media item; an empty item list throws before the
                // dialog is hidden.
                AppUtils.startStreamEpisode(playbackHolder.owner.parent.outer.context, ((QualityOption) arrayList10.get(i11)).url, (MediaItem2) adPlacement3.getMediaItems().get(0), playbackHolder.owner.parent.outer.settingsManager);
                dialog11.hide();
                return;
            default:
                // This cast targets the QualitySelectionCallback in the playback dialog package,
                // not the listeners one used by kind 3.
                app.playback.dialog.QualitySelectionCallback playbackQualityListener = (app.playback.dialog.QualitySelectionCallback) this.holder;
                ArrayList arrayList11 = (ArrayList) this.source;
                int i12 = this.position;
                AdPlacement adPlacement4 = (AdPlacement) this.data;
                Dialog dialog12 = this.dialog;
                AppUtils.startStreamEpisode(playbackQualityListener.owner.parent.outer.context, ((QualityOption) arrayList11.get(i12)).url, (MediaItem2) adPlacement4.getMediaItems().get(0), playbackQualityListener.owner.parent.outer.settingsManager);
                dialog12.hide();
                return;
        }
    }
}
