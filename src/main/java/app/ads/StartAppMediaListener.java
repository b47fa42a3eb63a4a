/*
 * Calls the ad flow handler's startPlayback for the stored Media when a StartApp ad is displayed.
 * The other events do nothing, so an ad that never appears starts no playback.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import com.solvevia.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppMediaListener implements AdDisplayListener {

    public final MediaAdController.AdFlowHandler owner;
    public final Media media;

    public StartAppMediaListener(MediaAdController.AdFlowHandler owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        this.owner.startPlayback(media);
    }

    @Override public void adHidden(Ad ad) {}
    @Override public void adClicked(Ad ad) {}
    @Override public void adNotDisplayed(Ad ad) {}
}
