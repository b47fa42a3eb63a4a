/*
 * Handles a quality chosen from a list dialog through a SerieDetailsHelper, using the same three
 * playback routes as SeriesLinkClickListener but with its condition inverted, so the local
 * branches come first when there is no connected cast session. With player type 1, a bottom sheet
 * offers four player rows, and the in-app row is wired to SeriesItemClickListener. Any other
 * player type opens the link in the app, and a connected cast session sends it to the cast device.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsHelper;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import ads.AdPlacement;
import app.listeners.MultiActionClickListener;
import app.listeners.SeriesDialogClickListener;
import app.listeners.SeriesDialogClickListener2;
import quality.QualityOption;
import app.util.AdsUtils;

public final class SeriesWebCastClickListener implements DialogInterface.OnClickListener {
    public final SerieDetailsHelper helper;
    public final AdPlacement placement;
    public final ArrayList options;
    public final History history;
    public final Media media;

    public SeriesWebCastClickListener(SerieDetailsHelper serieDetailsHelper, AdPlacement adPlacement, ArrayList array, History history, Media media) {
        this.helper = serieDetailsHelper;
        this.placement = adPlacement;
        this.options = array;
        this.history = history;
        this.media = media;
    }

    public final void onClick(DialogInterface dialogInterface, int index) {
        SerieDetailsHelper helper = this.helper;
        AdPlacement placement = this.placement;
        ArrayList options = this.options;
        History history = this.history;
        Media media = this.media;
        Session session = helper.clickHandler.activity.castSession;
        Dialog d2;
        // A null session and a disconnected one both count as no cast, so either leads to local
        // playback.
        if (session == null || !session.isConnected()) {
            if (helper.clickHandler.activity.settingsManager.getSettings().getPlayerType() == 1) {
                // Let the user pick the player in a bottom dialog
                d2 = new Dialog(helper.clickHandler.activity);
                // Window.FEATURE_NO_TITLE (1) is requested before the content view is set, as
                // Android requires.
                d2.requestWindowFeature(1);
                d2.setContentView(R.layout.dialog_bottom_stream);
                // Back presses and outside touches leave the sheet open.
                d2.setCancelable(false);
                d2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                wmlp.copyFrom(d2.getWindow().getAttributes());
                // Gravity.BOTTOM (80) with MATCH_PARENT (-1) width and height places a full-size
                // sheet at the bottom.
                wmlp.gravity = 80;
                wmlp.width = -1;
                wmlp.height = -1;
                LinearLayout vlc = d2.findViewById(R.id.vlc);
                LinearLayout mx = d2.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = d2.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = d2.findViewById(R.id.webCast);
                webCast.setOnClickListener(new MultiActionClickListener(helper, placement, options, index, d2, 5));
                // The vlc and mxPlayer rows both pass 7 but use different listener classes;
                // neither row receives placement or media.
                vlc.setOnClickListener(new SeriesDialogClickListener(helper, options, index, history, d2, 7));
                mx.setOnClickListener(new SeriesDialogClickListener2(helper, options, index, history, d2, 7));
                // The in-app row opens the stream and then hides this sheet, through
                // SeriesItemClickListener.
                easyplexPlayer.setOnClickListener(new SeriesItemClickListener(helper, options, index, history, placement, media, d2));
                d2.show();
                d2.getWindow().setAttributes(wmlp);

                View cancel = d2.findViewById(R.id.bt_close);
                // AdsUtils.showDialog receives the sheet, the bt_close view and the layout params,
                // along with 16.
                AdsUtils.showDialog(d2, 16, cancel, wmlp);
            } else {
                SerieDetailsActivity.openStreamLink(helper.clickHandler.activity, ((QualityOption) options.get(index)).link, history, placement, media);
            }
        } else {
            // A connected cast session skips both the sheet and local playback.
            helper.clickHandler.playOnCast(placement, ((QualityOption) options.get(index)).link);
        }
    }
}
