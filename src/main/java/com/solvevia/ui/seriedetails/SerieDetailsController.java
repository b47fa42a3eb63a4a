/*
 * Routes the quality list of a hosted episode link, delivered through the cast-selector callback,
 * to playback on the series page. One instance carries the click handler, placement, history row
 * and media of one episode. onQualitiesLoaded either reports failure, shows a picker whose
 * SeriesLinkClickListener gets this controller with the same list and episode data, or passes the
 * first entry's link to SerieDetailsActivity.openStreamLink.
 */
package com.solvevia.ui.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

import ads.AdPlacement;
import app.ads.callbacks.SeriesLinkClickListener;
import app.hosts.CastListener;
import quality.QualityOption;

/**
 * Hears the qualities of a hosted episode link: several are offered in a dialog (SeriesLinkClickListener
 * plays, casts or offers the players), a single one plays at once.
 */
public class SerieDetailsController implements CastListener.CastSelectorCallback {
    public final SerieDetailsActivity.SerieDetailsClickHandler clickHandler;
    /** The click handler, as the player-choice listeners reach the activity (holder.outer, owner.outer). */
    public final SerieDetailsActivity.SerieDetailsClickHandler holder;
    /**
     * Also the constructor's clickHandler; all three handler fields are one object and reach the
     * same activity.
     */
    public final SerieDetailsActivity.SerieDetailsClickHandler owner;
    public final AdPlacement placement;
    public final History history;
    public final Media media;

    public SerieDetailsController(SerieDetailsActivity.SerieDetailsClickHandler clickHandler, AdPlacement placement, History history, Media media) {
        this.clickHandler = clickHandler;
        this.holder = clickHandler;
        this.owner = clickHandler;
        this.placement = placement;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // A null or empty list ends in the failure toast, so the branches below can read index 0.
        if (qualities == null || qualities.isEmpty()) {
            onError();
        } else if (multiple) {
            // Names are copied in list order, so picker position i is entry i of the same list the
            // listener is given.
            CharSequence[] names = new CharSequence[qualities.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = qualities.get(i).name;
            }
            new AlertDialog.Builder(clickHandler.activity)
                    .setTitle(R.string.select_qualities)
                    .setItems(names, new SeriesLinkClickListener(this, placement, qualities, history, media))
                    .show();
        } else {
            // With multiple false only entry 0 is used, even if the list holds more.
            SerieDetailsActivity.openStreamLink(clickHandler.activity, qualities.get(0).link, history, placement, media);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(clickHandler.activity, R.string.sd_stream_unavailable, Toast.LENGTH_SHORT).show();
    }
}
