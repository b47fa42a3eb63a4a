/*
 * Copies interactive-media ad events into the player controller's observable flags. A loaded ad
 * marks an ad as playing and records whether it can be skipped. The end of all ads clears both
 * flags, but only when the activity has those ads enabled. Every other event type is ignored.
 */
package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import app.player.PlayerController;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final EasyPlexPlayerActivity activity;

    public AdEventHandler(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        EasyPlexPlayerActivity activity = this.activity;
        switch (adEvent.getType()) {
            case LOADED:
                {
                    PlayerController controller = (PlayerController) activity.getPlayerController();
                    // Skippability comes from the ad carried by this event, so each newly loaded
                    // ad overwrites the flag left by the one before it.
                    boolean skippable = adEvent.getAd().isSkippable();
                    controller.adPlaying.set(Boolean.TRUE);
                    controller.adSkippable.set(skippable);
                    return;
                }
            case ALL_ADS_COMPLETED:
                // If imaAdsEnabled is false, the flags set at LOADED are left as they are.
                if (activity.imaAdsEnabled) {
                    PlayerController controller = (PlayerController) activity.getPlayerController();
                    // One FALSE value clears both the playing flag and the skippable flag.
                    Boolean hidden = Boolean.FALSE;
                    controller.adPlaying.set(hidden);
                    controller.adSkippable.set(hidden);
                }
                return;
            default:
                return;
        }
    }
}
