/*
 * Links a fallback-link quality dialog to playback. It keeps the options, ad placement and history
 * row it was built with, and when the user picks a row it passes the chosen position and that
 * option's url to the download manager's openStream, together with that placement and row.
 */
package choices;

import android.content.DialogInterface;

import com.solvevia.data.local.entity.History;

import java.util.ArrayList;

import ads.AdPlacement;
import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.FallbackLinkCallback;
import quality.QualityOption;

/** Quality picker of a history row's fallback links (kind 2): plays the picked quality's url. */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final FallbackLinkCallback callback;
    public final ArrayList<QualityOption> options;
    public final AdPlacement source;
    public final History history;
    public final int kind;

    public QualityChoiceListener(FallbackLinkCallback callback, ArrayList<QualityOption> options, AdPlacement source, History history, int kind) {
        this.callback = callback;
        this.options = options;
        this.source = source;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the dialog row, so options must be in the order shown; for example, row 0 opens
        // options.get(0).url. The manager is reached through the callback's owner.
        EpisodeDetailPresenter.DownloadManager.openStream(callback.owner.manager, source, history, which, options.get(which).url);
    }
}
