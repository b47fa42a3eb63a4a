package com.solvevia.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/** The video surface with ExoPlayer's own controls (seek bar, speed and track settings). */
public class EasyPlexPlayerView extends StyledPlayerView {
    public EasyPlexPlayerView(Context context) {
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSubtitleButton(true);
        setKeepScreenOn(true);
    }
}
