package com.solvevia.ui.player.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.solvevia.corp.R;

import app.databinding.PlayerControlsBinding;
import app.player.PlayerController;

/**
 * The player's own buttons over the video (speed label, subtitles, play / pause, close), bound to
 * the screen's PlayerController (c) once shown. d is the data-bound controls layout when one is made (none
 * is made here, so it stays null).
 */
public class UIControllerView extends FrameLayout {
    public PlayerController c;
    public PlayerControlsBinding d;
    /** binding.controllerLayout: the inflated controls, faded out by DispatchRunnable 1. */
    public final Views binding = new Views();
    final TextView speedLabel;
    final PlayStateImageButton playButton;
    final SubstitleImageButton subtitleButton;

    public UIControllerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.player_controls_overlay, this, true);
        binding.controllerLayout = getChildAt(0);
        speedLabel = findViewById(R.id.speedLabel);
        playButton = findViewById(R.id.playStateButton);
        subtitleButton = findViewById(R.id.subtitleButton);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (c != null) {
            bind(c);
        }
    }

    /** Binds the buttons to the controller's player and labels. */
    void bind(PlayerController controller) {
        playButton.setPlayer(controller.player);
        subtitleButton.setPlayer(controller.player);
        speedLabel.setText(controller.n.d);
        controller.n.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                speedLabel.setText(controller.n.d);
            }
        });
    }

    public static final class Views {
        public android.view.View controllerLayout;
    }
}
