/*
 * Plays one media item of the player's media list once its Vungle ad ends. The constructor
 * captures the row and the media. Only the three-argument onAdEnd acts, handing the media to the
 * row's adapter. Every other callback, the one-argument onAdEnd and errors included, is empty.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle interstitial of the player's media list: the media plays when the ad ends. Errors start
 * nothing.
 */
public class VungleListener implements PlayAdCallback {
    public final MediaListAdapter2.MediaViewHolder owner;
    public final Media media;

    public VungleListener(MediaListAdapter2.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // The completed and call-to-action flags are ignored, so an ad that is skipped or clicked
        // still plays the media.
        owner.adapter.playMedia(media);
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void onAdViewed(String id) {
    }
}
