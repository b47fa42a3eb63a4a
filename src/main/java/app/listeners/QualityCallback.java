/*
 * Receives the quality options for an episode and routes playback. When the flag is true it lists
 * each option's quality label in a chooser dialog. Otherwise it plays the first option through a
 * connected cast session, through a bottom player-choice dialog when settings enable it, or
 * directly. Each of the player-choice dialog's four buttons gets a listener built from this
 * callback, the options, the episode and the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.VlcClickListener;
import cast.CastSessionHelper;
import quality.QualityOption;
import app.hosts.CastListener;
import app.ui.QualityPickListener;
import app.ui.WebCastClickListener;

import com.solvevia.corp.R;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public class QualityCallback implements CastListener.CastSelectorCallback {

    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final LatestEpisodes episodes;

    public QualityCallback(EpisodeAdapter.EpisodeViewHolder parent, LatestEpisodes episodes) {
        this.parent = parent;
        this.episodes = episodes;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> options, boolean hasCast) {
        if (hasCast) {
            if (options != null) {
                // Labels are copied in list order, so each dialog item sits at the same index as
                // its option.
                final CharSequence[] items = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); ++i) {
                    items[i] = options.get(i).quality;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(parent.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(parent.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new QualityPickListener(this,episodes, options, 1));
                builder.show();
            } else {
                // A null list with the flag set only shows a toast.
                Toast.makeText(parent.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch reads options.get(0) without a null check, so the list must be non-null
            // and hold at least one option.
            final Session currentSession = CastSessionHelper.currentSession(parent.outer.context);
            if (currentSession != null && currentSession.isConnected()) {
                EpisodeAdapter.EpisodeViewHolder.handleEpisodeClickWithMode(parent, episodes, options.get(0).url);
            } else if (parent.outer.settings.getSettings().getEnablePlayerChoice() == 1) {
                final Dialog dialog2 = new Dialog(parent.outer.context);
                final WindowManager.LayoutParams params =
                        com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0,
                                app.util.DialogUtils.prepare(dialog2, 1
                                        ,R.layout.dialog_bottom_stream,
                                        false));
                com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog2, params);
                // 80 is bottom gravity, and -1 is MATCH_PARENT for both width and height.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                final LinearLayout stream1 = dialog2.findViewById(R.id.vlc);
                final LinearLayout stream2 = dialog2.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexBtn = dialog2.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCast = dialog2.findViewById(R.id.webCast);
                stream1.setOnClickListener(new VlcClickListener(this,options,episodes,dialog2,1));
                stream2.setOnClickListener(new DialogClickListener(this, options, episodes, dialog2,0));
                webCast.setOnClickListener(new WebCastClickListener(this, options, episodes, dialog2, 1));
                // Action 0 of ActionClickListener plays options.get(0) through handleEpisodeClick
                // and then hides this dialog.
                easyplexBtn.setOnClickListener(new ActionClickListener(this,episodes,options,dialog2,0));
                dialog2.show();
                // The attributes are applied once the dialog is showing, and the same params go to
                // showDialog along with the close button.
                dialog2.getWindow().setAttributes(params);
                app.util.DialogUtils.showDialog(dialog2, 4, dialog2.findViewById(R.id.bt_close), params);
            } else {
                EpisodeAdapter.EpisodeViewHolder.handleEpisodeClick(parent,episodes, options.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(parent.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
