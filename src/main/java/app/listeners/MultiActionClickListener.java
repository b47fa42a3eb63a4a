/*
 * Click handler for one row of an episode player dialog. The entry at index in options is cast to
 * QualityOption, and its url goes with the helper's activity to AppUtils.openWebCaster, after
 * which the dialog is hidden. placement and kind do not change what onClick does.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import ads.AdPlacement;
import com.solvevia.ui.seriedetails.SerieDetailsHelper;

import java.util.ArrayList;

import quality.QualityOption;
import utils.AppUtils;

/** Web Video Caster row of a series episode's player dialog: opens the picked quality there. */
public class MultiActionClickListener implements View.OnClickListener {
    public final SerieDetailsHelper helper;
    public final AdPlacement placement;
    public final ArrayList options;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public MultiActionClickListener(SerieDetailsHelper helper, AdPlacement placement, ArrayList options, int index, Dialog dialog, int kind) {
        this.helper = helper;
        this.placement = placement;
        this.options = options;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // options is a raw list. The entry at index must be a QualityOption and the index must be
        // in range, or the click throws before the dialog is hidden.
        AppUtils.openWebCaster(helper.clickHandler.activity, ((QualityOption) options.get(index)).url, null, null);
        // hide keeps the dialog object alive for showing again, unlike dismiss.
        dialog.hide();
    }
}
