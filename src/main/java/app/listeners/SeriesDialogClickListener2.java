/*
 * Click handler for one row of a series episode player dialog. The entry at index in options is
 * cast to QualityOption, and its url goes with the helper's activity and the History entry to
 * AppUtils.openInMxPlayer. The dialog is then hidden. kind does not change the result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.ui.seriedetails.SerieDetailsHelper;

import java.util.ArrayList;

import quality.QualityOption;
import utils.AppUtils;

/** MX Player row of a series episode's player dialog: opens the picked quality in MX Player. */
public class SeriesDialogClickListener2 implements View.OnClickListener {
    public final SerieDetailsHelper helper;
    public final ArrayList options;
    public final int index;
    public final History history;
    public final Dialog dialog;
    public final int kind;

    public SeriesDialogClickListener2(SerieDetailsHelper helper, ArrayList options, int index, History history, Dialog dialog, int kind) {
        this.helper = helper;
        this.options = options;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // options is a raw list. The entry at index must be a QualityOption within range, or the
        // click throws and the dialog stays shown.
        AppUtils.openInMxPlayer(helper.clickHandler.activity, ((QualityOption) options.get(index)).url, history, null);
        // hide keeps the dialog object alive for reuse, unlike dismiss.
        dialog.hide();
    }
}
