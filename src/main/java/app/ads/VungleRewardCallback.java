/*
 * Continues to the media after a Vungle ad: the three-argument onAdEnd asks the ad flow handler to
 * load the stored media. Every other play event, including the one-argument onAdEnd and errors,
 * has an empty body.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import com.solvevia.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleRewardCallback implements PlayAdCallback {

    public final MediaAdController.AdFlowHandler host;
    public final Media media;

    public VungleRewardCallback(MediaAdController.AdFlowHandler host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId, boolean wasCTAClicked, boolean wasCompletedView) {
        // wasCTAClicked and wasCompletedView are not checked, so the media loads whether or not
        // the ad was watched to the end.
        host.loadMedia(media);
    }

    @Override
    public void onAdEnd(String placementId) {}

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void creativeId(String creativeId) {

    }
}
