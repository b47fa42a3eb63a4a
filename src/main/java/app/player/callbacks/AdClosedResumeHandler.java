/*
 * After an ad closes, continues episode playback at the stored position in the stored series. It
 * picks the resolver-based loader or the plain loader from the controller's play mode.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;
import ads.AdPlacement;

public final class AdClosedResumeHandler implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final AdPlacement series;
    public final int position;

    public AdClosedResumeHandler(EasyPlexMainPlayer player, AdPlacement series, int position) {
        this.player = player;
        this.series = series;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        EasyPlexMainPlayer easyPlexMainPlayer = player;
        AdPlacement series = this.series;
        int position = this.position;
        // The mode is read when the ad closes, not when the handler is built. Only the exact
        // string "1" goes through loadEpisodeWithResolver; any other mode uses loadEpisode.
        if (((PlayerController) easyPlexMainPlayer.getController()).getPlayMode().equals("1")) {
            easyPlexMainPlayer.loadEpisodeWithResolver(series, position);
        } else {
            easyPlexMainPlayer.loadEpisode(series, position);
        }
    }
}
