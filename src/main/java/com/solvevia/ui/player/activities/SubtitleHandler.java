package com.solvevia.ui.player.activities;

import reactive.DetailsCaptureHolder;

/**
 * The player's observer of a subtitle lookup: it downloads the chosen archive and loads the
 * subtitle. The unzip consumers and download listeners reach the player through it. outer,
 * activity and playerActivity are the same player (the names its callers use).
 */
public abstract class SubtitleHandler implements DetailsCaptureHolder<Object> {

    public final EasyPlexMainPlayer player;
    public final EasyPlexMainPlayer outer;
    public final EasyPlexMainPlayer activity;
    public final EasyPlexMainPlayer playerActivity;

    protected SubtitleHandler(EasyPlexMainPlayer player) {
        this.player = this.outer = this.activity = this.playerActivity = player;
    }
}
