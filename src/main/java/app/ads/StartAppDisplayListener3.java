/*
 * Starts the stored episode item at its index as soon as a StartApp ad is displayed, not when it
 * is hidden. The video is therefore started while the ad is on screen.
 */
package app.ads;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.model.MediaItem2;

public class StartAppDisplayListener3 implements AdDisplayListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final MediaItem2 placement;
    public final int index;
    public final Context context;

    public StartAppDisplayListener3(EpisodeAdapter.EpisodeViewHolder owner,
                                    MediaItem2 placement,
                                    int index,
                                    Context context) {
        this.owner = owner;
        this.placement = placement;
        this.index = index;
        this.context = context;
    }

    @Override
    public void adDisplayed(Ad ad) {
        owner.startPlayback(placement, index, context);
    }

    @Override public void adHidden(Ad ad) {}
    @Override public void adClicked(Ad ad) {}
    /**
     * Hidden, clicked and not-displayed events are empty, so an ad that never displays starts no
     * playback here.
     */
    @Override public void adNotDisplayed(Ad ad) {}
}
