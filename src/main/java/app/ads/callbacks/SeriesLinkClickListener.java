/*
 * Handles a quality chosen from a list dialog for a series stream by picking one of three playback
 * routes. A connected cast session takes priority and sends the link to the cast device. Otherwise
 * a player type setting of 1 opens a bottom sheet of player options, and each option's listener
 * gets the same controller, placement, options and index. Any other setting opens the stream
 * directly through SerieDetailsActivity.openStreamLink.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsController;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import ads.AdPlacement;
import quality.QualityOption;
import app.ui.DialogClickListener;
import app.ui.LocalPlayClickListener;
import app.ui.DialogOptionClickListener;

public final class SeriesLinkClickListener implements DialogInterface.OnClickListener {
    public final SerieDetailsController controller;
    public final AdPlacement placement;
    public final ArrayList options;
    public final History history;
    public final Media media;

    public SeriesLinkClickListener(SerieDetailsController controller, AdPlacement m, ArrayList item, History history, Media media) {
        this.controller = controller;
        this.placement = m;
        this.options = item;
        this.history = history;
        this.media = media;
    }

    public final void onClick(DialogInterface dialogInterface, int index) {
        SerieDetailsController controller = this.controller;
        AdPlacement placement = this.placement;
        ArrayList options = this.options;
        History history = this.history;
        Media media = this.media;
        Session session = controller.clickHandler.activity.castSession;
        Dialog d2;
        // Both checks are needed: a session that exists but is disconnected falls through to the
        // local paths.
        if (session != null && session.isConnected()) {
            controller.clickHandler.playOnCast(placement, ((QualityOption) options.get(index)).link);
        } else if (controller.clickHandler.activity.settingsManager.getSettings().getPlayerType() == 1) {
            // Let the user pick the player in a bottom dialog
            d2 = new Dialog(controller.clickHandler.activity);
            // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
            d2.requestWindowFeature(1);
            d2.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside touches do not close the sheet.
            d2.setCancelable(false);
            d2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            // Starts from the window's current attributes, so only gravity and size change.
            wmlp.copyFrom(d2.getWindow().getAttributes());
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the screen and is
            // anchored at the bottom.
            wmlp.gravity = 80;
            wmlp.width = -1;
            wmlp.height = -1;
            LinearLayout vlc = d2.findViewById(R.id.vlc);
            LinearLayout mx = d2.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = d2.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = d2.findViewById(R.id.webCast);
            webCast.setOnClickListener(new DialogOptionClickListener(controller, placement, options, index, d2, 11));
            vlc.setOnClickListener(new DialogClickListener(controller, placement, options, index, d2, 8));
            mx.setOnClickListener(new LocalPlayClickListener(controller, placement, options, index, d2, 9));
            // The in-app player row gets SeriesStreamClickListener, which opens the chosen link
            // and hides this dialog.
            easyplexPlayer.setOnClickListener(new SeriesStreamClickListener(controller, options, index, history, placement, media, d2));
            d2.show();
            // The adjusted layout params are applied once the dialog is showing.
            d2.getWindow().setAttributes(wmlp);

            View cancel = d2.findViewById(R.id.bt_close);
            // Passes the sheet, its bt_close view and the same layout params to
            // DialogUtils.showDialog, along with 16.
            app.util.DialogUtils.showDialog(d2, 16, cancel, wmlp);
        } else {
            SerieDetailsActivity.openStreamLink(controller.clickHandler.activity, ((QualityOption) options.get(index)).link, history, placement, media);
        }
    }
}
