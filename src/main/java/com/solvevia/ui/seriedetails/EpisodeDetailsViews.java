/*
 * Gathers the views of the episode-details layout into final fields, each looked up once by id
 * under the given root in the constructor, so screen code reads fields rather than searching the
 * view tree again.
 */
package com.solvevia.ui.seriedetails;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.solvevia.corp.R;

/**
 * The views of activity_episode_details, found once by id.
 */
public class EpisodeDetailsViews {
    public final View root;
    public final LinearLayout episodeRoot;
    public final AppBarLayout episodeAppBar;
    public final Toolbar episodeToolbar;
    public final TextView episodeTitle;
    public final NestedScrollView episodeScroll;
    public final TextView episodeGenres;
    public final Button episodePlayButton;
    public final ProgressBar episodeProgress;

    /**
     * root must already hold the inflated layout; an id absent from it leaves its field null,
     * since findViewById returns null rather than throwing.
     */
    public EpisodeDetailsViews(View root) {
        this.root = root;
        episodeRoot = root.findViewById(R.id.episodeRoot);
        episodeAppBar = root.findViewById(R.id.episodeAppBar);
        episodeToolbar = root.findViewById(R.id.episodeToolbar);
        episodeTitle = root.findViewById(R.id.episodeTitle);
        episodeScroll = root.findViewById(R.id.episodeScroll);
        episodeGenres = root.findViewById(R.id.episodeGenres);
        episodePlayButton = root.findViewById(R.id.episodePlayButton);
        episodeProgress = root.findViewById(R.id.episodeProgress);
    }
}
