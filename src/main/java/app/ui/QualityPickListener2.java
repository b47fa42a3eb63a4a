/*
 * Starts playback of the quality tapped in an anime episode's quality dialog. onClick uses the
 * tapped position to pick a QualityOption and passes its url to AnimeDetailsActivity.startStream,
 * together with the history, historyStore and media captured at construction. The activity is
 * reached through the callback at click time.
 */
package app.ui;

import android.content.DialogInterface;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.ActivityStreamCallback;
import com.solvevia.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

import ads.AdPlacement;
import quality.QualityOption;

/**
 * Plays the quality picked in an anime episode's quality dialog.
 */
public final class QualityPickListener2 implements DialogInterface.OnClickListener {
    /**
     * Read on each click through detailsActivityRef, so the activity held there when the row is
     * tapped is the one used.
     */
    public final ActivityStreamCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final History history;
    public final AdPlacement historyStore;
    public final Media media;

    public QualityPickListener2(ActivityStreamCallback callback, ArrayList<QualityOption> qualities, History history, AdPlacement historyStore, Media media) {
        this.callback = callback;
        this.qualities = qualities;
        this.history = history;
        this.historyStore = historyStore;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes qualities directly; the list must follow the dialog's row order, and a
        // position past its end throws IndexOutOfBoundsException.
        AnimeDetailsActivity.startStream(callback.detailsActivityRef.activity, qualities.get(which).url, history, historyStore, media);
    }
}
