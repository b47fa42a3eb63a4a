/*
 * Receives the quality options loaded for one media item and decides how to play them. When no
 * choice is required, the first option is cast if the stored session is connected, offered in a
 * bottom sheet of four player rows if the stored player type equals 1, or played directly. When a
 * choice is required, a cancelable list of labels is shown, and CastOrQualityClickListener makes
 * the same three-way decision for the tapped entry. position and history travel with every path,
 * and load failures only raise a toast.
 */
package app.playback.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.exoplayer2.a.t0_2;
import com.applovin.exoplayer2.a.u0_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import ad.listeners.MovieDetailsActionClickListener;
import app.listeners.ListItemClickListener;
import app.ui.DialogChoiceListener;
import app.ui.LocalPlayClickListener;
import app.util.HeartBeatFactory;
import quality.QualityOption;
import app.hosts.CastListener;

import java.util.ArrayList;

public class QualitySelectionCallback2 implements CastListener.CastSelectorCallback {
    public final EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback owner;
    public final CastSession castSession;
    public final Media media;
    public final int position;
    public final History history;

    public QualitySelectionCallback2(EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback owner, CastSession castSession, Media media, int position, History history) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean requiresChoice) {
        if (!requiresChoice) {
            // The session passed in at construction is tested here, so this path never looks up a
            // newer session.
            if ((castSession != null && castSession.isConnected())) {
                EpisodeDetailPresenter.DownloadManager.castStream(owner.manager, castSession, qualityOptions.get(0).url, media);
            } else if (owner.manager.presenter.settings.getPreferences().getPlayerType() == 1) {

                Dialog dialog = new Dialog(owner.manager.presenter.context);
                // Untitled bottom dialog listing the available players
                WindowManager.LayoutParams layoutParams = t0_2.createColorWindowParams(0,
                        app.util.DialogUtils.prepare(dialog, 1, R.layout.dialog_bottom_stream, false));
                u0_2.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexplayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webcast = dialog.findViewById(R.id.webCast);
                // Each row listener gets the same option list, media, position and dialog. The
                // trailing ints are passed through unchanged and are not read here.
                vlc.setOnClickListener(new ListItemClickListener(this, qualityOptions, media, position, dialog));
                mxplayer.setOnClickListener(new LocalPlayClickListener(this, qualityOptions, media, position, dialog, 8));
                webcast.setOnClickListener(new DialogChoiceListener(this, qualityOptions, media, position, dialog, 7));
                easyplexplayer.setOnClickListener(new MovieDetailsActionClickListener(this, media, position, history,qualityOptions, dialog, 1));

                // show() runs before the window attributes are applied, so the bottom gravity and
                // full-size width and height set above are the last values written to the
                // displayed window.
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                HeartBeatFactory.showDialog(dialog, 14, dialog.findViewById(R.id.bt_close), layoutParams);
            } else {
                // Only the first option is played when no choice is required, even if several were
                // loaded.
                EpisodeDetailPresenter.DownloadManager.playStream(owner.manager, media, position, history, qualityOptions.get(0).url);
            }
        } else {
            if (qualityOptions != null) {
                // Labels are copied in list order, so the index the dialog reports for a tap is
                // the same index CastOrQualityClickListener uses into qualityOptions.
                CharSequence[] strings = new CharSequence[qualityOptions.size()];
                for (int i2 = 0; i2 < qualityOptions.size(); i2++) {
                    strings[i2] = qualityOptions.get(i2).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.manager.presenter.context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence) owner.manager.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                // castSession is handed on so the tap handler repeats the connection check at the
                // moment of the tap.
                CastOrQualityClickListener listener = new CastOrQualityClickListener(this, castSession, qualityOptions, media, position, history);

                builder.setItems(strings, listener);
                builder.show();

            } else {
                Toast.makeText(owner.manager.presenter.context, "NULL", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.manager.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
