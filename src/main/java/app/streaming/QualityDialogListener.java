/*
 * A dialog item listener with two modes, fixed by which constructor built it. Mode 0, built by
 * QualityCallback, opens the download options dialog for the chosen quality's URL and logs that
 * URL at debug level. Mode 1, built by LatestEpisodeHolder, checks the player choice setting. A
 * value of 1 opens a bottom dialog of four player buttons, each given the quality list, the chosen
 * index, the episode and the dialog. Any other value plays the episode at once with the chosen
 * URL.
 */
package app.streaming;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.listeners.EpisodeAdapter2.LatestEpisodeHolder;

import app.listeners.ListItemClickListener;

import app.ui.DialogClickListener;
import app.ui.DialogDismissListener5;
import app.ui.DialogOptionClickListener;
import app.ui.WebCastClickListener;

import app.streams.StreamLink;

import quality.QualityOption;

import logging.Logger;

public final class QualityDialogListener implements DialogInterface.OnClickListener {


    public final int mode;

    /**
     * Holds either a QualityCallback or a LatestEpisodeHolder, matching mode.
     */
    public final Object owner;

    /**
     * Holds a StreamLink in mode 0 and a LatestEpisodes in mode 1.
     */
    public final Object item;

    public final ArrayList list;

    public QualityDialogListener(QualityCallback owner, StreamLink link, ArrayList list) {
        mode = 0;
        this.owner = owner;
        item = link;
        this.list = list;
    }

    /**
     * The argument order differs from the other constructor, so the two overloads stay distinct.
     */
    public QualityDialogListener(LatestEpisodeHolder owner, ArrayList list, LatestEpisodes episode) {
        mode = 1;
        this.owner = owner;
        this.list = list;
        item = episode;
    }



    @Override
    public final void onClick(DialogInterface it, int x) {
        // The mode selects which constructor built this listener.
        switch (mode) {
            case 0: {


                QualityCallback callback = (QualityCallback) owner;
                StreamLink streamLink = (StreamLink) item;
                ArrayList arrayList = list;
                DownloadAdapter.DownloadViewHolder.showDownloadOptions(callback.downloadAdapter, streamLink, ((QualityOption) arrayList.get(x)).url);

                String q = ((QualityOption) arrayList.get(x)).url;
                // The URL is passed as the log message with no format arguments.
                Logger.DEFAULT.debug(q, new Object[0]);
                return;
            }
            default: {
                LatestEpisodeHolder playerAdapter = (LatestEpisodeHolder) owner;
                ArrayList arrayList2 = list;
                LatestEpisodes episode = (LatestEpisodes) item;

                // Only a setting value of 1 shows the player chooser; every other value plays
                // directly.
                if (playerAdapter.activity.settingsManager.getSettings().getPlayerChoice() == 1) {
                    final Dialog dialog = new Dialog(playerAdapter.activity.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);

                    // Back presses and outside taps do not close the dialog; the close button gets
                    // its own listener below.
                    dialog.setCancelable(false);
                    // A ColorDrawable of 0 is fully transparent, so only the layout's own
                    // background shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                    // The current window attributes are copied first, so only gravity and size are
                    // overridden: anchored to the bottom and full width and height.
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());

                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;

                    LinearLayout vlcBtn = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxBtn = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyBtn = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout myJDBtn = (LinearLayout) dialog.findViewById(R.id.webCast);


                    // Each button gets the full quality list and the chosen index x, so it can
                    // find the URL itself, not a URL resolved here.
                    vlcBtn.setOnClickListener(new DialogOptionClickListener(
                            playerAdapter, arrayList2, x, episode, dialog, 10)
                    );

                    mxBtn.setOnClickListener(new DialogClickListener(
                            playerAdapter, arrayList2, x,  episode, dialog, 7)
                    );

                    myJDBtn.setOnClickListener(new WebCastClickListener(
                            playerAdapter, arrayList2, x, episode, dialog, 7)
                    );

                    easyBtn.setOnClickListener(new ListItemClickListener(
                            playerAdapter, episode, arrayList2, x, dialog)
                    );

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                    // The close button gets DialogDismissListener5 with index 14.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(
                            new DialogDismissListener5(dialog, 14)
                    );
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                } else {


                    // The URL is looked up by the clicked position, which matches the dialog item
                    // order.
                    playerAdapter.activity.playEpisode(episode, ((QualityOption) arrayList2.get(x)).url);
                }
            }
        }
    }
}
