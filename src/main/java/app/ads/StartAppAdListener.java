/*
 * Starts playback of one Media in a MediaListAdapter2 as soon as a StartApp ad is displayed, not
 * when it is hidden; the other display callbacks do nothing.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAdListener implements AdDisplayListener {

    public final MediaListAdapter2 host;
    public final Media media;


    public StartAppAdListener(MediaListAdapter2 host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        host.playMedia(media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }

}
