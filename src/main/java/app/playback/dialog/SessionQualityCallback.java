/*
 * Receives the quality options loaded for an ad placement item and turns them into playback. When
 * no choice is required, it looks up the current cast session and casts the first option, shows a
 * bottom sheet of four player rows when the stored player type equals 1, or otherwise opens the
 * first option through openStream. When a choice is required, it shows a cancelable label list
 * handled by QualityClickListener. The source, history and index captured at construction travel
 * to every path, and load failures only raise a toast.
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
import com.google.android.gms.cast.framework.CastSession;

import ads.AdPlacement;
import app.util.DialogUtils;
import app.listeners.ActionClickListener;
import app.ui.MediaChoiceListener;
import app.ui.QualityClickListener;
import app.ui.SourceChoiceClickListener;
import cast.CastSessionHelper;
import quality.QualityOption;
import app.hosts.CastListener;

import java.util.ArrayList;

public class SessionQualityCallback implements CastListener.CastSelectorCallback {
    public final EpisodeDetailPresenter.DownloadManager.ItemActionState owner;
    public final AdPlacement source;
    public final History history;
    public final int index;

    public SessionQualityCallback(EpisodeDetailPresenter.DownloadManager.ItemActionState owner, AdPlacement source, History history, int index) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean requiresChoice) {
        if (!requiresChoice) {
            // The session is fetched from CastSessionHelper on each call rather than stored, so a
            // connection made after this callback was created is still used.
            CastSession session = CastSessionHelper.getSession(owner.manager.presenter.context);
            if ((session != null && session.isConnected())) {
                // Casting goes through the presenter and uses the manager's config position rather
                // than this callback's index field.
                EpisodeDetailPresenter.castWithSession(owner.manager.presenter, source, qualityOptions.get(0).url, session, owner.manager.config.position, history);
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
                // Three rows get the option list, source and dialog, with a trailing int passed
                // through unchanged. Only the last row, SwitchableDismissListener, also receives
                // history and index.
                vlc.setOnClickListener(new MediaChoiceListener(this, qualityOptions, source, dialog, 7));
                mxplayer.setOnClickListener(new ActionClickListener(this, qualityOptions, source, dialog, 8));
                webcast.setOnClickListener(new SourceChoiceClickListener(this, qualityOptions, source, dialog, 5));
                // A SwitchableDismissListener built with this constructor opens links.get(0) and
                // forwards index as the stream index.
                easyplexplayer.setOnClickListener(new SwitchableDismissListener(this, source, history, index, qualityOptions, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                DialogUtils.showDialog(dialog, 16, dialog.findViewById(R.id.bt_close), layoutParams);
            } else {
                // Direct opening uses the first option and the stored index, which is the same
                // call SwitchableDismissListener makes for its first kind.
                EpisodeDetailPresenter.DownloadManager.openStream(owner.manager, source, history, index, qualityOptions.get(0).url);

            }
        } else {
            if (qualityOptions != null) {
                CharSequence[] strings = new CharSequence[qualityOptions.size()];
                for (int i2 = 0; i2 < qualityOptions.size(); i2++) {
                    strings[i2] = qualityOptions.get(i2).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.manager.presenter.context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence) owner.manager.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Labels were copied in list order, so the tapped item index matches the option
                // QualityClickListener reads from the same list.
                QualityClickListener listener = new QualityClickListener(this, source, qualityOptions, history, index, 2);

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
