package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import ads.AdPlacement;
import app.listeners.FeaturedAdapter;
import app.model.Episode;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.playback.dialog.EpisodeDetailPresenter;
import utils.AppUtils;

/**
 * External-player button of a player chooser: opens the chosen video of the first episode, then
 * hides the chooser. 1: Web Video Caster for an anime of the featured row (FeaturedItemHolder, Media);
 * 4: VLC for an episode of the continue-watching row (PlayerOwnerBinding, AdPlacement).
 */
public final class ServerSecondaryListener implements View.OnClickListener {
    public final Object host;
    public final Object media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public ServerSecondaryListener(Object host, Object media, int index, Dialog dialog, int kind) {
        this.host = host;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            FeaturedAdapter.FeaturedItemHolder holder = (FeaturedAdapter.FeaturedItemHolder) host;
            MediaItem2 episode = ((Media) media).getEpisodeGroups().get(0).getMediaItems().get(0);
            AppUtils.openWebCaster(holder.outer.context, episode.getStreams().get(index).getLink(), episode, null);
        } else if (kind == 4) {
            EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding owner = (EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding) host;
            Episode episode = (Episode) ((AdPlacement) media).getEpisodes().get(0);
            AppUtils.openInVlc(owner.downloadManager.presenter.context, ((EpisodeStream) episode.getVideos().get(index)).getLink(), episode.getTitle(), null);
        }
        dialog.hide();
    }
}
