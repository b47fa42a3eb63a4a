package com.solvevia.ui.animes;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;

/**
 * What an anime episode's stream callbacks need of the page: the activity, and the history row and
 * media of the episode being played.
 */
public class ResultCallback {
    public final AnimeDetailsActivity activity;
    /** The same activity. */
    public final AnimeDetailsActivity outer;
    public final History history;
    public final Media media;

    public ResultCallback(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.outer = activity;
        this.history = history;
        this.media = media;
    }
}
