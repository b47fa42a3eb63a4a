/*
 * Image button that follows a Player's play-when-ready flag. It registers as a listener on the
 * player given to setPlayer and switches between the pause and play icons on each change. A click
 * flips the flag, and the listener callback then redraws the icon.
 */
package com.solvevia.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.exoplayer2.Player;
import com.solvevia.corp.R;

/** Play / pause button: shows the player's state and toggles it. */
public class PlayStateImageButton extends AppCompatImageButton implements Player.Listener {
    private Player player;

    public PlayStateImageButton(Context context) {
        this(context, null);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setOnClickListener(v -> {
            if (player != null) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        });
        update();
    }

    public void setPlayer(Player player) {
        // The old player is unhooked first, so a replaced player no longer changes this button's
        // icon and no longer holds it as a listener.
        if (this.player != null) {
            this.player.removeListener(this);
        }
        this.player = player;
        if (player != null) {
            player.addListener(this);
        }
        update();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        update();
    }

    void update() {
        boolean playing = player != null && player.getPlayWhenReady();
        setImageResource(playing ? R.drawable.exo_styled_controls_pause : R.drawable.exo_styled_controls_play);
    }
}
