package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import app.model.EpisodeStream;
import app.model.MediaItem2;
import player.dialog.ListItemPresenter;
import utils.AppUtils;

/**
 * The MX Player row of a search result's player sheet: opens the picked stream of the first episode in MX Player
 * (its store page when it is not installed), then hides the sheet.
 */
public final class MxPlayerClick implements View.OnClickListener {
    public final ListItemPresenter.ListItemHolder owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClick(ListItemPresenter.ListItemHolder owner, Media media, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MediaItem2 episode = media.getEpisodeGroups().get(0).getEpisodes().get(0);
        EpisodeStream stream = episode.getStreams().get(index);
        AppUtils.openInMxPlayer(owner.presenter.context, stream.getLink(), media, owner.presenter.settings);
        dialog.hide();
    }
}
