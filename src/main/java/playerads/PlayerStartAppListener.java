package playerads;

import app.ads.MediaAdapter;

import com.solvevia.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * StartApp interstitial of the player's media list: the media plays as soon as the ad is
 * displayed, or at once when it cannot be displayed.
 */
public class PlayerStartAppListener implements AdDisplayListener {
    public final MediaAdapter owner;
    public final Media media;

    public PlayerStartAppListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        MediaAdapter.playMedia(owner, media);
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        MediaAdapter.playMedia(owner, media);
    }
}
