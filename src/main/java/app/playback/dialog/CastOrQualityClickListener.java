/*
 * Handles a tap on one entry of a quality list and sends the chosen link down one of three paths.
 * When a connected cast session exists the url is cast. When the stored player type equals 1, a
 * bottom sheet of four player rows is built, and each row gets its own listener carrying the
 * tapped position. Otherwise the stream is played directly. The link list must be in the same
 * order as the labels the list was built from, because the tapped position indexes it.
 */
package app.playback.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.t0_2;
import com.applovin.exoplayer2.a.u0_2;
import app.util.DialogUtils;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import actions.StreamActionClickListener;
import quality.QualityOption;

import java.util.ArrayList;

public final class CastOrQualityClickListener implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback2 callback;
    public final CastSession castSession;
    public final ArrayList links;
    public final Media media;
    public final int index;
    public final History history;

    public CastOrQualityClickListener(QualitySelectionCallback2 callback, CastSession castSession, ArrayList links, Media media, int index, History history) {
        this.callback = callback;
        this.castSession = castSession;
        this.links = links;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The session is checked at tap time, so a cast connection made or dropped while the list
        // was open is taken into account.
        if (castSession != null && castSession.isConnected()) {
            EpisodeDetailPresenter.DownloadManager.castStream(callback.owner.manager, castSession, ((QualityOption) links.get(which)).url, media);
        } else if (callback.owner.manager.presenter.settings.getPreferences().getPlayerType() == 1) {
            Dialog streamDialog = new Dialog(callback.owner.manager.presenter.context);
            // Untitled bottom dialog listing the available players
            WindowManager.LayoutParams layoutParams = t0_2.createColorWindowParams(0,
                    app.util.DialogUtils.prepare(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            u0_2.copyWindowAttributes(streamDialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = streamDialog.findViewById(R.id.vlc);
            LinearLayout mxplayer = streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexplayer = streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webcast = streamDialog.findViewById(R.id.webCast);
            // The tapped position goes into each row listener. It is the index argument here and
            // in the next two listeners, and the position argument in the last, because those
            // constructors order their int parameters differently.
            vlc.setOnClickListener(new LaunchAndHideListener(callback, links, which, media, index, streamDialog));
            mxplayer.setOnClickListener(new LaunchWithPlayerListener(callback, links, which, media, index, streamDialog));
            webcast.setOnClickListener(new StreamActionClickListener(callback, links, which, media, index, streamDialog, 1));
            easyplexplayer.setOnClickListener(new PlayAndHideListener(callback, media, index, history, links, which, streamDialog));
            streamDialog.show();
            // The attributes are written after show(), so the gravity and MATCH_PARENT sizes set
            // above are the final values on the displayed window.
            streamDialog.getWindow().setAttributes(layoutParams);
            DialogUtils.showDialog(streamDialog, 14, streamDialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            EpisodeDetailPresenter.DownloadManager.playStream(callback.owner.manager, media, index, history, ((QualityOption) links.get(which)).url);
        }
    }

}
