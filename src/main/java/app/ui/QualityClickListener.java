/*
 * Turns a tap on a row of a quality dialog into playback: onClick takes the QualityOption at the
 * tapped position and hands its url, together with the source, history and index given at
 * construction, to EpisodeDetailPresenter.DownloadManager.openStream, using the manager of the
 * SessionQualityCallback held as owner.
 */
package app.ui;

import android.content.DialogInterface;

import com.solvevia.data.local.entity.History;

import java.util.ArrayList;

import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.SessionQualityCallback;
import quality.QualityOption;

/** The quality picker of a history row (kind 2): plays the picked quality's url. */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object source;
    public final ArrayList<QualityOption> options;
    public final History history;
    /**
     * Passed to openStream as given; this is not the tapped row.
     */
    public final int index;
    public final int kind;

    public QualityClickListener(Object owner, Object source, ArrayList<QualityOption> options, History history, int index, int kind) {
        this.owner = owner;
        this.source = source;
        this.options = options;
        this.history = history;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast is checked at click time, so an owner of another type throws ClassCastException
        // only when a row is tapped.
        SessionQualityCallback callback = (SessionQualityCallback) owner;
        // The dialog's row position indexes options directly, so options must be in the same order
        // as the dialog's rows.
        EpisodeDetailPresenter.DownloadManager.openStream(callback.owner.manager, source, history, index, options.get(which).url);
    }
}
