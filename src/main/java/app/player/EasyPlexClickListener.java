package app.player;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import ads.AdPlacement;

/**
 * In-app player row of a player chooser sheet. Kind 2: a series episode (SerieDetailsClickHandler):
 * streams the placement's episode in the app's player, as the direct path does, then hides the sheet.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final Object owner;
    public final History history;
    public final AdPlacement placement;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public EasyPlexClickListener(Object owner, History history, AdPlacement placement, Media media, Dialog dialog, int kind) {
        this.owner = owner;
        this.history = history;
        this.placement = placement;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity.SerieDetailsClickHandler handler = (SerieDetailsActivity.SerieDetailsClickHandler) owner;
        SerieDetailsActivity.openServerStream(handler.activity, history, placement, media);
        dialog.hide();
    }
}
