package app.ui;

import android.app.Dialog;
import android.view.View;

import app.model.MediaItem2;
import utils.AppUtils;

/**
 * "MX Player" button of an anime episode's player chooser sheet (StreamSourceClickListener, kind 0):
 * opens the stream at index in MX Player, then hides the sheet.
 */
public final class MxPlayerOptionListener implements View.OnClickListener {
    public final AnimeEpisodesAdapter.DetailsViewHolder holder;
    public final MediaItem2 item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerOptionListener(AnimeEpisodesAdapter.DetailsViewHolder holder, MediaItem2 item, int index, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInMxPlayer(holder.adapter.context, item.getStreams().get(index).getLink(), item, holder.adapter.settingsManager);
        dialog.hide();
    }
}
