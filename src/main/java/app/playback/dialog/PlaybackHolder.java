/*
 * Decides how to start playback once the qualities for a history title's episode link are known.
 * With several qualities, it lists their labels and hands the pick to StreamOptionClickListener.
 * With one, it either shows a bottom sheet of player choices, when the settings' player chooser is
 * 1, or streams the first quality's url at once through DownloadManager.startStreaming. The
 * context, the settings and the streaming parent are all reached through owner.parent. A failed
 * lookup only shows a short toast.
 */
package app.playback.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;

import java.util.ArrayList;

import ads.AdPlacement;
import app.hosts.CastListener;
import app.listeners.ActionClickListener;
import app.player.callbacks.StreamOptionClickListener;
import app.playback.dialog.EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding;
import app.ui.DialogClickListener;
import app.ui.DialogCloseListener;
import app.ui.SourceChoiceClickListener;
import quality.QualityOption;

/**
 * Qualities resolved for a history title's episode link: several -> quality list, one -> player
 * chooser (when enabled) or direct play.
 */
public class PlaybackHolder implements CastListener.CastSelectorCallback {
    public final PlayerOwnerBinding owner;
    /**
     * Holds the same binding as owner.
     */
    public final PlayerOwnerBinding player;
    /**
     * Source, history and index pass unchanged to every click listener built below and to
     * startStreaming.
     */
    public final AdPlacement source;
    public final History history;
    public final int index;

    public PlaybackHolder(PlayerOwnerBinding owner, AdPlacement source, History history, int index) {
        this.owner = owner;
        this.player = owner;
        this.source = source;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> streams, boolean multiple) {
        Context context = owner.parent.outer.context;
        // A null list only shows a toast and returns, so no empty dialog is built.
        if (multiple) {
            if (streams == null) {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels keep the order of streams, so the clicked position indexes the same entry in
            // both arrays.
            CharSequence[] labels = new CharSequence[streams.size()];
            for (int i = 0; i < streams.size(); i++) {
                labels[i] = streams.get(i).label;
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, new StreamOptionClickListener(this, streams, source, history, index))
                    .show();
        } else if (owner.parent.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
            // A player chooser sheet: each row gets its own listener, which is given the streams,
            // the source and this dialog.
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0,
                    app.util.DialogUtils.prepare(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener(this, streams, source, dialog, 9));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new SourceChoiceClickListener(this, streams, source, dialog, 6));
            dialog.findViewById(R.id.webCast).setOnClickListener(new DialogClickListener(this, streams, 0, source, dialog, 10));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                    new ActionAndHideWithRemoteListener(this, source, history, index, streams, 0, dialog));
            dialog.show();
            // The layout params are applied only after show(), so bottom gravity and full width
            // and height are set on the window that is showing.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
        } else {
            // Only the first entry's url is played, so streams must hold at least one entry here.
            EpisodeDetailPresenter.DownloadManager.startStreaming(owner.parent, source, history, index, streams.get(0).url);
        }
    }

    @Override
    public void onError() {
        // Any failure from the quality lookup ends here, with no retry.
        Toast.makeText(owner.parent.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
