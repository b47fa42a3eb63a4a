/*
 * Handles a server or quality chosen from a list dialog, in one of two modes fixed by the
 * constructor used. Mode 0 works on the episode streams of the first placement item. An embed
 * stream opens EmbedActivity, and a supported-host stream is resolved through a CastListener; any
 * other stream is cast, offered in a bottom player sheet, or opened through openServerStream. Mode
 * 1 works on a list of quality options: it shows a four-row player sheet when the player type is
 * 1, and otherwise passes the chosen link to the download presenter.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsController;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.Objects;

import app.hosts.CastListener;
import ads.AdPlacement;
import app.listeners.DialogActionClickListener2;
import app.ui.WebCastClickListener;
import app.model.MediaItem2;
import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.QualitySelectionCallback;
import app.playback.dialog.StreamOptionClickListener;
import app.player.EasyPlexClickListener;
import quality.QualityOption;
import app.ui.DialogClickListener;
import app.ui.DialogDismissListener2;
import app.ui.DialogDismissListener3;
import app.ui.DialogOptionClickListener;
import app.ui.MediaOptionClickListener;

public final class SourceClickListener implements DialogInterface.OnClickListener {
    // Selects which of the two click behaviours onClick runs
    public final int kind;
    /**
     * Holds the click handler in mode 0 or the QualitySelectionCallback in mode 1; onClick casts
     * it according to kind.
     */
    public final Object target;
    public final AdPlacement placement;
    public final History history;
    /**
     * Holds a Media in mode 0 or the quality option ArrayList in mode 1, and is cast the same way.
     */
    public final Object data;

    /**
     * Mode 0: the dialog index later picks among the episode streams of the first placement item.
     */
    public SourceClickListener(SerieDetailsActivity.SerieDetailsClickHandler serieDetailsClickHandler, AdPlacement adPlacement, History history, Media media) {
        kind = 0;
        target = serieDetailsClickHandler;
        placement = adPlacement;
        this.history = history;
        data = media;
    }

    /**
     * Mode 1: the dialog index later picks a QualityOption from arrayList.
     */
    public SourceClickListener(QualitySelectionCallback qualitySelectionCallback, ArrayList arrayList, AdPlacement adPlacement, History history) {
        kind = 1;
        target = qualitySelectionCallback;
        data = arrayList;
        placement = adPlacement;
        this.history = history;
    }

    /**
     * Every path in case 0 returns, so control never falls into case 1.
     */
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch (this.kind) {
            case 0:
                SerieDetailsActivity.SerieDetailsClickHandler target = (SerieDetailsActivity.SerieDetailsClickHandler) this.target;
                AdPlacement placement = this.placement;
                History history = this.history;
                Media media = (Media) this.data;
                Objects.requireNonNull(target);
                // Embed 1 is checked before supportedHosts 1, so a stream with both set opens
                // EmbedActivity. For example, index 2 with embed 1 sends stream 2's link as the
                // link extra.
                if (((MediaItem2) placement.getItems().get(0)).getEpisodeStreams().get(index).getEmbed() == 1) {
                    Intent intent = new Intent(target.activity, EmbedActivity.class);
                    intent.putExtra("link", ((MediaItem2) placement.getItems().get(0)).getEpisodeStreams().get(index).getLink());
                    target.activity.startActivity(intent);
                    return;
                } else if (((MediaItem2) placement.getItems().get(0)).getEpisodeStreams().get(index).getSupportedHosts() == 1) {
                    // A new CastListener replaces any previous one on the activity. Its callback,
                    // a SerieDetailsController over the same handler, placement, history and
                    // media, is set before resolve runs.
                    target.activity.castListener = new CastListener(target.activity);
                    CastListener s = target.activity.castListener;
                    s.callback = new SerieDetailsController(target, placement, history, media);
                    s.resolve(((MediaItem2) placement.getItems().get(0)).getEpisodeStreams().get(index).getLink());
                    return;
                } else {
                    Session session = target.activity.castSession;
                    // Reached only by streams that are neither embed nor supported-host; a
                    // connected cast session plays the link on the cast device.
                    if (session != null && session.isConnected()) {
                        target.playOnCast(placement, ((MediaItem2) placement.getItems().get(0)).getEpisodeStreams().get(index).getLink());
                        return;
                    } else if (target.activity.settingsManager.getSettings().getPlayerType() == 1) {
                        // Let the user pick the player in a bottom dialog
                        Dialog d4 = new Dialog(target.activity);
                        // FEATURE_NO_TITLE (1) is requested before setContentView. The sheet is
                        // then made non-cancelable with a transparent background, since
                        // ColorDrawable(0) is fully transparent.
                        d4.requestWindowFeature(1);
                        d4.setContentView(R.layout.dialog_bottom_stream);
                        d4.setCancelable(false);
                        d4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams wmlp1 = new WindowManager.LayoutParams();
                        wmlp1.copyFrom(d4.getWindow().getAttributes());
                        // Gravity.BOTTOM (80) with MATCH_PARENT (-1) size anchors a full-size
                        // sheet at the bottom.
                        wmlp1.gravity = 80;
                        wmlp1.width = -1;
                        wmlp1.height = -1;
                        LinearLayout linearLayout1 = d4.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = d4.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = d4.findViewById(R.id.easyplexPlayer);
                        // Only three rows are wired in this mode; the webCast row is not looked
                        // up.
                        linearLayout1.setOnClickListener(new DialogActionClickListener2(target, placement, index, d4, 3));
                        linearLayout2.setOnClickListener(new WebCastClickListener(target, placement, index, d4, 2));
                        linearLayout3.setOnClickListener(new EasyPlexClickListener(target, history, placement, media, d4, 2));
                        d4.show();
                        d4.getWindow().setAttributes(wmlp1);
                        // The close button gets its own listener because back presses and outside
                        // touches cannot cancel the sheet.
                        d4.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(d4, 12));
                        d4.show();
                        d4.getWindow().setAttributes(wmlp1);
                        return;
                    } else {
                        // openServerStream gets no index or link, only the activity, history,
                        // placement and media.
                        SerieDetailsActivity.openServerStream(target.activity, history, placement, media);
                        return;
                    }
                }
            case 1:
                // Mode 1 reaches the activity through owner.parent, and that activity's settings
                // choose the route.
                QualitySelectionCallback target2 = (QualitySelectionCallback) this.target;
                ArrayList arrayList = (ArrayList) this.data;
                AdPlacement adPlacement = this.placement;
                History history2 = this.history;
                if (target2.owner.parent.activity.settingsManager.getSettings().getPlayerType() == 1) {
                    // Built from the activity's context field rather than the activity object used
                    // in mode 0.
                    Dialog d5 = new Dialog(target2.owner.parent.activity.context);
                    d5.requestWindowFeature(1);
                    d5.setContentView(R.layout.dialog_bottom_stream);
                    d5.setCancelable(false);
                    d5.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams wmlp2 = new WindowManager.LayoutParams();
                    wmlp2.copyFrom(d5.getWindow().getAttributes());
                    wmlp2.gravity = 80;
                    wmlp2.width = -1;
                    wmlp2.height = -1;
                    LinearLayout linearLayout12 = d5.findViewById(R.id.vlc);
                    LinearLayout linearLayout22 = d5.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout32 = d5.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout42 = d5.findViewById(R.id.webCast);
                    // Four rows are wired here, including webCast; each listener gets the
                    // callback, the options list, the index, the placement and this sheet.
                    linearLayout12.setOnClickListener(new MediaOptionClickListener(target2, arrayList, index, adPlacement, d5, 13));
                    linearLayout22.setOnClickListener(new DialogOptionClickListener(target2, arrayList, index, adPlacement, d5, 15));
                    linearLayout42.setOnClickListener(new DialogClickListener(target2, arrayList, index, adPlacement, d5, 11));
                    linearLayout32.setOnClickListener(new StreamOptionClickListener(target2, adPlacement, history2, arrayList, index, d5));
                    d5.show();
                    d5.getWindow().setAttributes(wmlp2);
                    d5.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(d5, 10));
                    d5.show();
                    d5.getWindow().setAttributes(wmlp2);
                    return;
                }
                // Any player type other than 1 skips the sheet: the chosen QualityOption's link
                // goes to startDownload with the callback's owner.parent, the placement, the
                // history and 0.
                EpisodeDetailPresenter.DownloadManager.startDownload(target2.owner.parent, adPlacement, history2, 0, ((QualityOption) arrayList.get(index)).link);
        }
    }
}
