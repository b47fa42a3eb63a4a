package handlers;

import android.app.Dialog;
import android.view.View;

import ads.AdPlacement;
import app.model.Episode;
import app.model.EpisodeStream;
import app.playback.dialog.EpisodeDetailPresenter;

import com.solvevia.data.local.entity.History;

/**
 * In-app player option of an episode's player chooser: plays the chosen video of the first
 * episode in the app's player, then hides the chooser.
 */
public final class InAppPlayerListener implements View.OnClickListener {
    public final EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding owner;
    public final AdPlacement record;
    public final History history;
    public final int index;
    public final Dialog dialog;

    public InAppPlayerListener(EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding owner, AdPlacement record, History history, int index, Dialog dialog) {
        this.owner = owner;
        this.record = record;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String link = ((EpisodeStream) ((Episode) record.getEpisodes().get(0)).getVideos().get(index)).getLink();
        EpisodeDetailPresenter.DownloadManager.playStream(owner.downloadManager, record, history, index, link);
        dialog.hide();
    }
}
