/*
 * Extends RelatedsAdapter with the context, player settings and ad config its rows need, all
 * handed over together with the items in a single setItems call.
 */
package com.solvevia.ui.moviedetails;

import android.content.Context;

import com.solvevia.data.local.entity.Media;

import java.util.List;

import app.settings.AdConfigProvider;
import app.streaming.RelatedsAdapter;
import settings.PlayerSettings;

/**
 * The related-movies row of the movie page (app.ui.ScreenObserver kind 7 fills it).
 */
public class RelatedMoviesAdapter extends RelatedsAdapter {
    public Context context;
    public PlayerSettings settings;
    public AdConfigProvider authManager;

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list also show
     * up here.
     */
    public void setItems(List<Media> items, Context context, PlayerSettings settings, AdConfigProvider authManager) {
        this.items = items;
        this.context = context;
        this.settings = settings;
        this.authManager = authManager;
    }
}
