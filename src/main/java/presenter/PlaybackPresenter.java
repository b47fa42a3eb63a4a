package presenter;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import app.playback.PlaybackRequestFactory;
import app.player2.PlayerBundle;
import app.player2.PlayerHolder;
import events.AdEvent2;
import events.AdMediaSource;
import sources.CacheSourceFactory;
import sources.MediaSourceFactory;
import views.PlayerUi;

/**
 * Puts the current request (f) on the holder's player (b). Field names are those the player
 * screen uses: a parts, b holder, c ui, d/e source factories, f request, h the outside source
 * playing instead (ad or web page), j restored from a saved state, k the screen's lifecycle.
 */
public class PlaybackPresenter {
    public PlayerBundle a;
    public PlayerHolder b;
    public PlayerUi c;
    public MediaSourceFactory d;
    public CacheSourceFactory e;
    public PlaybackRequestFactory f;
    public AdMediaSource h;
    public boolean j;
    public Lifecycle k;

    /** INITIALIZE: plays the request's built source (f.E), set here if the player has none; RELEASE stops. */
    public void b(AdEvent2 event) {
        ExoPlayer player = b == null ? null : b.player;
        if (player == null) {
            return;
        }
        if (event == AdEvent2.RELEASE) {
            player.stop();
            return;
        }
        if (f == null || f.E == null) {
            return;
        }
        if (player.getMediaItemCount() == 0) {
            // A fresh player (first start or back from the background) resumes where it was left.
            player.setMediaSource(f.E);
            player.prepare();
            if (b.seekPositionMs != C.TIME_UNSET) {
                player.seekTo(b.seekPositionMs);
            }
        } else if (player.getPlaybackState() == Player.STATE_IDLE) {
            player.prepare();
        }
        player.setPlayWhenReady(true);
    }
}
