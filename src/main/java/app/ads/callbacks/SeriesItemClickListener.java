/*
 * Handles the in-app player row of the bottom player-choice dialog that SeriesWebCastClickListener
 * builds. On click it opens the chosen quality's stream link through
 * SerieDetailsActivity.openStreamLink, then hides the dialog.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsHelper;

import java.util.ArrayList;

import ads.AdPlacement;
import quality.QualityOption;

public final class SeriesItemClickListener implements View.OnClickListener {
    public final SerieDetailsHelper helper;
    /**
     * Quality options shown in the earlier list; position indexes into it, and each element must
     * be a QualityOption.
     */
    public final ArrayList options;
    public final int position;
    public final History history;
    public final AdPlacement placement;
    public final Media media;
    public final Dialog dialog;

    public SeriesItemClickListener(SerieDetailsHelper helper2, ArrayList options2, int position2, History history2, AdPlacement adPlacement, Media media2, Dialog dialog2) {
        this.helper = helper2;
        this.options = options2;
        this.position = position2;
        this.history = history2;
        this.placement = adPlacement;
        this.media = media2;
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        SerieDetailsHelper helper = this.helper;
        ArrayList arrayList = this.options;
        int index = this.position;
        History history = this.history;
        AdPlacement adPlacement = this.placement;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // The activity comes from helper.clickHandler; an out-of-range position throws here,
        // before hide, so the dialog stays open.
        SerieDetailsActivity.openStreamLink(helper.clickHandler.activity, ((QualityOption) arrayList.get(index)).link, history, adPlacement, media);
        // hide, not dismiss, leaves the dialog instance intact.
        dialog.hide();
    }
}
