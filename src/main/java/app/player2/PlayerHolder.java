/*
 * Holds per-slot player state: a view, two ExoPlayer instances, a WebView, a ready flag and
 * positions in milliseconds.
 */
package app.player2;

import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

import flags.PlayerFlags;

public class PlayerHolder {
    public View view;
    public ExoPlayer player;
    public ExoPlayer fallbackPlayer;
    public WebView webView;
    public boolean ready = false;
    /**
     * C.TIME_UNSET marks seek, buffered and duration positions as unknown until set.
     */
    public long seekPositionMs = C.TIME_UNSET;
    public long bufferedPositionMs = C.TIME_UNSET;
    public long durationMs = C.TIME_UNSET;

    // Picks the primary player when the flag is set, otherwise the fallback one.
    public ExoPlayer activePlayer() {
        if (PlayerFlags.usePrimary()) {
            return player;
        }
        return fallbackPlayer;
    }

}
