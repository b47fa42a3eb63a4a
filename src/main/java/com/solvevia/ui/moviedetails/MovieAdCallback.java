/*
 * Reacts to the end of a Vungle ad shown from the movie details screen by handing the stored media
 * to the activity, on its rewarded or ordinary path. It then requests a fresh ad for the placement
 * ID read from the activity's settings. All other playback callbacks are empty.
 */
package com.solvevia.ui.moviedetails;

import com.solvevia.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class MovieAdCallback implements PlayAdCallback {
    public final MovieDetailsActivity activity;
    /**
     * Chosen at construction, this flag decides which activity handler receives the media when the
     * ad ends.
     */
    public final boolean rewarded;
    public final Media media;

    public MovieAdCallback(MovieDetailsActivity pActivity, boolean pRewarded, Media pMedia) {
        activity = pActivity;
        rewarded = pRewarded;
        media = pMedia;
    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean clicked) {
        // The completed and clicked arguments are not checked, so the media is handled even when
        // the viewer skipped or closed the ad early.
        if (rewarded) {
            activity.handleRewardedMedia(media);
        } else activity.handleMedia(media);
        // Load the next ad for this placement
        Vungle.loadAd(activity.settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            // Results of the follow-up load are not acted on.
            @Override
            public void onError(String id, VungleException e) {

            }
        });
    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {

    }

    @Override
    public void onAdRewarded(String id) {

    }
}
