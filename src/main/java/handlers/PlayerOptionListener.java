package handlers;

import android.app.Dialog;
import android.view.View;

import ads.AdPlacement;
import app.model.Episode;
import app.model.EpisodeStream;
import app.playback.dialog.EpisodeDetailPresenter;
import utils.AppUtils;

/**
 * MX Player option of an episode's player chooser: opens the chosen video of the first episode in
 * MX Player (its store page when it is not installed), then hides the chooser.
 */
public final class PlayerOptionListener implements View.OnClickListener {
    public final EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding owner;
    public final AdPlacement record;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionListener(EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding owner, AdPlacement record, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.record = record;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Episode episode = (Episode) record.getEpisodes().get(0);
        String link = ((EpisodeStream) episode.getVideos().get(index)).getLink();
        AppUtils.openInMxPlayer(owner.downloadManager.presenter.context, link, episode.getTitle(), null);
        dialog.hide();
    }
}
