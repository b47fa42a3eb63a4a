/*
 * Click handler for a dialog's default-source button that always plays the first entry, position
 * 0, where the option-row handler uses the clicked row. The single constructor stores owner,
 * items, media and dialog untyped, and onClick casts them according to mode, so callers must pair
 * each mode with matching objects. Except in mode 3, which plays a stored URL string, each branch
 * reads the URL of the first QualityOption or StreamLink and passes it with the media to an
 * AppUtils or presenter helper. Every branch then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import app.content.AdPlacement;
import app.streams.StreamLink;
import app.listeners.QualitySelectionCallback;
import app.model.MediaItem2;
import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.SessionQualityCallback;
import quality.QualityOption;
import utils.AppUtils;

import java.util.ArrayList;

public final class SourceChoiceClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Holds an ArrayList of QualityOption in most modes, the URL string in mode 3 and a Media in
     * mode 4.
     */
    public final Object items;
    public final Object media;
    public final Dialog dialog;
    /**
     * Any value outside 0 to 6 takes the default branch.
     */
    public final int mode;

    public SourceChoiceClickListener(Object owner, Object items, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                final AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder this_c = (AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                // The position is fixed at 0, so an empty options list throws
                // IndexOutOfBoundsException before the dialog is dismissed.
                final int $position = 0;
                final MediaItem2 $episode = (MediaItem2) this.media;
                final Dialog $dialog = this.dialog;
                AppUtils.streamEpisode(this_c.parent.outer.context, $options.get($position).url, $episode, this_c.parent.outer.settingsManager);
                // The dialog is dismissed here, while the matching row handler only hides it.
                $dialog.dismiss();
                break;
            }
            case 1: {
                final QualitySelectionCallback this_d = (QualitySelectionCallback) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = 0;
                final LatestEpisodes $episode = (LatestEpisodes) this.media;
                final Dialog $dialog = this.dialog;
                // Same call as the row handler's mode 6, but always with the first option.
                AppUtils.streamLatestEpisode(this_d.holder.outer.context, $options.get($position).url, $episode, this_d.holder.outer.settingsManager);
                $dialog.dismiss();
                break;
            }
            case 2: {
                final app.listeners.EpisodeAdapter2.LatestEpisodeHolder this_e = (app.listeners.EpisodeAdapter2.LatestEpisodeHolder) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position = 0;
                final LatestEpisodes $episode2 = (LatestEpisodes) this.media;
                final Dialog $dialog = this.dialog;
                AppUtils.openLatestEpisode(this_e.activity, $options.get($position).url, $episode2, this_e.activity.settingsManager);
                $dialog.dismiss();
                break;
            }
            case 3: {
                final StreamingetailsActivity this_f = (StreamingetailsActivity) this.owner;
                final String $url = (String) this.items;
                final Dialog $dialog = this.dialog;

                // Plays the URL stored as items with the activity's own current media and app
                // config.
                AppUtils.streamMediaLink(this_f, $url, this_f.currentMedia, this_f.appConfig);
                $dialog.dismiss();
                break;
            }
            case 4: {
                final EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback this_g = (EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback) this.owner;
                final Media $item2 = (Media) this.items;
                final int $position2 = 0;
                final History $history2 = (History) this.media;
                final Dialog $dialog2 = this.dialog;

                // Takes the first stream link of the Media instead of a QualityOption, so a Media
                // with no links throws here.
                EpisodeDetailPresenter.DownloadManager.loadStream(this_g.outer, $item2, $position2, $history2,
                        ((StreamLink) $item2.getStreamLinks().get($position2)).getLink());
                $dialog2.dismiss();
                break;
            }
            case 5: {
                final SessionQualityCallback this_h = (SessionQualityCallback) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position3 = 0;
                final AdPlacement $bannerAd = (AdPlacement) this.media;
                final Dialog $dialog3 = this.dialog;
                // The constant 0 indexes both the options list and the placement's items; for
                // example, it plays option 0's URL for item 0.
                AppUtils.streamSerieEpisode(this_h.owner.outer.outer.context, $options.get($position3).url, (MediaItem2) $bannerAd.getItems().get($position3), this_h.owner.outer.outer.settingsManager);
                $dialog3.dismiss();
                break;
            }
            case 6: {
                final app.playback.dialog.PlaybackHolder this_i = (app.playback.dialog.PlaybackHolder) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position3 = 0;
                final AdPlacement $bannerAd = (AdPlacement) this.media;
                final Dialog $dialog3 = this.dialog;
                AppUtils.streamPlayerEpisode(this_i.owner.outer.outer.context, $options.get($position3).url, (MediaItem2) $bannerAd.getItems().get($position3), this_i.owner.outer.outer.settingsManager);
                $dialog3.dismiss();
                break;
            }
            // Mirrors case 6, but with the playback-dialog QualitySelectionCallback as owner.
            default: {
                final app.playback.dialog.QualitySelectionCallback this_j = (app.playback.dialog.QualitySelectionCallback) this.owner;
                final ArrayList<QualityOption> $options = (ArrayList<QualityOption>) this.items;
                final int $position3 = 0;
                final AdPlacement $bannerAd = (AdPlacement) this.media;
                final Dialog $dialog3 = this.dialog;
                AppUtils.streamPlayerEpisode(this_j.owner.outer.outer.context, $options.get($position3).url, (MediaItem2) $bannerAd.getItems().get($position3), this_j.owner.outer.outer.settingsManager);
                $dialog3.dismiss();
                break;
            }
        }
    }
}
