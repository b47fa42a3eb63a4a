/*
 * Handler that takes the quality at position from the stream list and passes its url, together
 * with the history, placement and media, to the activity's static startStream. It reaches the
 * activity through the owner's callbackOwner field.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.animes.AnimeStreamCallback;

import java.util.ArrayList;

import ads.AdPlacement;
import quality.QualityOption;

/**
 * In-app player button of an anime episode's player chooser: plays the picked quality as the
 * direct path does (AnimeDetailsActivity.startStream), then hides the chooser.
 */
public final class EpisodeListBindingBase implements View.OnClickListener {
    public final AnimeStreamCallback owner;
    /**
     * Raw list: each element is cast to QualityOption when it is read, so the list must hold
     * QualityOption objects and position must be in range.
     */
    public final ArrayList streams;
    public final int position;
    public final History history;
    public final AdPlacement placement;
    public final Media media;
    public final Dialog dialog;

    public EpisodeListBindingBase(AnimeStreamCallback owner, ArrayList streams, int position, History history,
                                  AdPlacement placement, Media media, Dialog dialog) {
        this.owner = owner;
        this.streams = streams;
        this.position = position;
        this.history = history;
        this.placement = placement;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity.startStream(owner.callbackOwner.activity, ((QualityOption) streams.get(position)).url,
                history, placement, media);
        // The chooser is hidden, not dismissed, after the stream has been started.
        dialog.hide();
    }
}
