package handlers;

import android.app.Dialog;
import android.view.View;

import ads.AdPlacement;
import app.model.Episode;
import app.model.EpisodeStream;
import app.playback.dialog.EpisodeDetailPresenter;
import utils.AppUtils;

/**
 * Web Video Caster option of an episode's player chooser: opens the chosen video of the first episode in
 * Web Video Caster (its store page when it is not installed), then hides the chooser.
 */
public final class CastOptionListener implements View.OnClickListener {
    public final EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding owner;
    public final AdPlacement record;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public CastOptionListener(EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding owner, AdPlacement record, int index, Dialog dialog, int kind) {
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
        AppUtils.openWebCaster(owner.downloadManager.presenter.context, link, episode.getTitle(), null);
        dialog.hide();
    }
}
