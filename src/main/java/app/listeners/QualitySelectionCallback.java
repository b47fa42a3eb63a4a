/*
 * Receives the qualities found for a latest episode's link and sends one to
 * EpisodeViewHolder.playEpisode, with the row's holder and the episode. When multiple is false the
 * first quality plays at once. Otherwise a dialog titled select_qualities lists every label, and
 * the tapped position picks the url. A failed lookup shows the no-stream error in the adapter's
 * context.
 */
package app.listeners;

import android.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import adapters.RowActions;
import app.hosts.CastListener;
import app.util.ErrorDialogs;
import quality.QualityOption;

/**
 * The qualities of a latest episode's hosted link: one plays at once, several are offered in a
 * list (the pickers reach the row through holder / parent).
 */
public class QualitySelectionCallback implements CastListener.CastSelectorCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeAdapter.EpisodeViewHolder parent;
    /**
     * owner is this callback itself.
     */
    public final QualitySelectionCallback owner = this;
    public final LatestEpisodes episode;

    public QualitySelectionCallback(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        // holder and parent are the same object.
        this.parent = holder;
        this.episode = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // With multiple false, qualities must hold at least one entry, since index 0 is read
        // without a check.
        if (!multiple) {
            EpisodeAdapter.EpisodeViewHolder.playEpisode(holder, episode, qualities.get(0).url);
            return;
        }
        // Labels are copied in list order, so the dialog's which index matches the qualities
        // index. For example, with labels ["720p", "1080p"], tapping the second row plays
        // qualities.get(1).url.
        String[] names = new String[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).label;
        }
        // The dialog is built on the adapter's context, so that context must be able to host a
        // dialog.
        new AlertDialog.Builder(holder.adapter.context).setTitle(R.string.select_qualities)
                .setItems(names, (dialog, which) -> EpisodeAdapter.EpisodeViewHolder.playEpisode(holder, episode, qualities.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        ErrorDialogs.showNoStreamError(holder.adapter.context);
    }
}
