/*
 * Handles the in-app player row of the bottom player-choice dialog built by
 * SeriesLinkClickListener. On click it opens the chosen quality's stream link through
 * SerieDetailsActivity.openStreamLink, then hides that dialog. It mirrors SeriesItemClickListener
 * but reaches the activity through a SerieDetailsController instead of a SerieDetailsHelper.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsController;

import java.util.ArrayList;

import ads.AdPlacement;
import quality.QualityOption;

public final class SeriesStreamClickListener implements View.OnClickListener {
    public final SerieDetailsController controller;
    public final ArrayList options;
    public final int position;
    public final History history;
    public final AdPlacement placement;
    public final Media media;
    public final Dialog dialog;

    public SeriesStreamClickListener(SerieDetailsController controller, ArrayList array, int idx, History history, AdPlacement placement, Media media, Dialog dialog) {
        this.controller = controller;
        this.options = array;
        this.position = idx;
        this.history = history;
        this.placement = placement;
        this.media = media;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        SerieDetailsController controller = this.controller;
        ArrayList options = this.options;
        int position = this.position;
        History history = this.history;
        AdPlacement placement = this.placement;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // position must be a valid index into options; otherwise get throws before hide runs, and
        // the dialog stays visible.
        SerieDetailsActivity.openStreamLink(controller.clickHandler.activity, ((QualityOption) options.get(position)).link, history, placement, media);
        // hide rather than dismiss keeps the dialog instance alive.
        dialog.hide();
    }
}
