// Stand-in for the ExoPlayer IMA extension's ImaAdsLoader (its IMA SDK cannot be had): only the members the app calls.
package com.google.android.exoplayer2.ext.ima;

import com.google.android.exoplayer2.Player;

public final class ImaAdsLoader {
    private Player player;

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void release() {
        player = null;
    }
}
