/*
 * Start.io display listener that starts playback of one media item as soon as the ad is displayed.
 * The player and media are fixed at construction, and every other ad event is ignored.
 */
package app.player.callbacks;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class AdDisplayCloseListener implements AdDisplayListener {
    public final EasyPlexMainPlayer player;

    public final Media media;

    public AdDisplayCloseListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Starts the stored media through the player; adHidden, adClicked and adNotDisplayed have
        // empty bodies.
        player.playMovie(media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
