/*
 * Starts a movie after a Vungle ad ends. Only the three-argument onAdEnd acts: it calls
 * player.playMovie(media) whatever the completed flag says. The one-argument onAdEnd, onError and
 * the remaining callbacks are empty, so an error does not start playback.
 */
package app.player.callbacks;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public VunglePlayCallback(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean completed, boolean b1) {
        // Playback starts even when the ad was not completed.
        player.playMovie(media);
    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
