/*
 * Image button that switches the text track type on or off in the player's track selection
 * parameters, and shows the matching off or on icon. It does not listen to the player, so it
 * redraws only on its own clicks and in setPlayer.
 */
package com.solvevia.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.solvevia.corp.R;

/** Subtitles on / off: turns the player's text tracks off or back on. */
public class SubstitleImageButton extends AppCompatImageButton {
    private Player player;

    public SubstitleImageButton(Context context) {
        this(context, null);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setOnClickListener(v -> {
            if (player != null) {
                boolean off = isOff();
                player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !off).build());
                update();
            }
        });
        update();
    }

    public void setPlayer(Player player) {
        this.player = player;
        update();
    }

    boolean isOff() {
        return player != null && player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT);
    }

    void update() {
        setImageResource(isOff() ? R.drawable.exo_styled_controls_subtitle_off : R.drawable.exo_styled_controls_subtitle_on);
    }
}
