/*
 * Starts a MediaAdapter item's playback as soon as the StartApp ad is displayed, not when it is
 * closed. The other callbacks do nothing, so if the ad is never displayed this listener starts no
 * playback.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener2 implements AdDisplayListener {
    public final MediaAdapter owner;
    public final Media media;

    public StartAppDisplayListener2(MediaAdapter mediaAdManager, Media media) {
        this.owner = mediaAdManager;
        this.media = media;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adClicked(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adDisplayed(Ad ad) {
        // Runs while the ad is still visible.
        MediaAdapter.playMedia(this.owner, this.media);
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adHidden(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public void adNotDisplayed(Ad ad) {
    }
}
