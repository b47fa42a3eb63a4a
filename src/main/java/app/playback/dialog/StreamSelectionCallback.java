/*
 * Receives the quality options loaded for a media item that has no per-item position and decides
 * how to play them. When no choice is required, the first option is cast if the stored session is
 * connected, offered in a bottom sheet of four player rows if the stored player type equals 1, or
 * played directly. When a choice is required, a cancelable label list is shown and
 * StreamSourceDialogListener handles the tap. History is read from the owner rather than held
 * here, and load failures only raise a toast.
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
import com.solvevia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import app.listeners.StreamChoiceClickListener;
import app.listeners.ActionClickListener;
import app.listeners.DialogClickListener;
import app.ui.MediaChoiceListener;
import app.ui.StreamSourceDialogListener;
import app.util.HeartBeatFactory;
import quality.QualityOption;
import app.hosts.CastListener;

import java.util.ArrayList;

public class StreamSelectionCallback implements CastListener.CastSelectorCallback {
    public final EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback owner;
    public final CastSession castSession;
    public final Media media;


    public StreamSelectionCallback(EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback owner, CastSession castSession, Media media) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean requiresChoice) {
        if (!requiresChoice) {
            // The session given at construction is tested, and no fresh lookup is made here.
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
                // Unlike the sibling callbacks, no position is passed to the row listeners. Only
                // the last row also receives the owner's history.
                vlc.setOnClickListener(new DialogClickListener(this, qualityOptions, media, dialog, 5));
                mxplayer.setOnClickListener(new MediaChoiceListener(this, qualityOptions, media, dialog, 6));
                webcast.setOnClickListener(new ActionClickListener(this, qualityOptions, media, dialog, 7));
                easyplexplayer.setOnClickListener(new StreamChoiceClickListener(this, media, owner.history, qualityOptions, dialog));

                dialog.show();
                // The window attributes are written after show(), so the bottom gravity and
                // full-size dimensions above are the final values on the displayed window.
                dialog.getWindow().setAttributes(layoutParams);
                HeartBeatFactory.showDialog(dialog, 15, dialog.findViewById(R.id.bt_close), layoutParams);
            } else {
                // Stream index 0 is passed because this callback holds no position, and only the
                // first option is played.
                EpisodeDetailPresenter.DownloadManager.playStream(owner.manager, media, 0, owner.history, qualityOptions.get(0).url);
            }
        } else {
            if (qualityOptions != null) {
                // Labels are copied in list order, so the tapped index also indexes qualityOptions
                // in the tap handler.
                CharSequence[] strings = new CharSequence[qualityOptions.size()];
                for (int i2 = 0; i2 < qualityOptions.size(); i2++) {
                    strings[i2] = qualityOptions.get(i2).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.manager.presenter.context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence) owner.manager.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // owner.history is read when the list is built, so the handler keeps that
                // reference even if the owner's field changes later.
                StreamSourceDialogListener listener = new StreamSourceDialogListener(this, castSession, qualityOptions, media, owner.history);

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
