/*
 * Starts the stored episode item at its index once a Vungle ad ends, through the episode holder's
 * startPlayback with the saved context. Only the three-argument onAdEnd acts, whatever its opened
 * and clicked flags. The one-argument form and every other event are empty, so an ad error starts
 * no playback.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.model.MediaItem2;

public class VunglePlayListener implements PlayAdCallback {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final MediaItem2 placement;
    public final int index;
    public final Context context;

    public VunglePlayListener(EpisodeAdapter.EpisodeViewHolder owner,
                              MediaItem2 placement,
                              int index,
                              Context context) {
        this.owner = owner;
        this.placement = placement;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdEnd(String id, boolean opened, boolean clicked) {
        owner.startPlayback(placement, index, context);
    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override public void onAdStart(String id) {}
    @Override public void onAdViewed(String id) {}
    @Override public void onAdClick(String id) {}
    @Override public void onAdRewarded(String id) {}
    @Override public void onAdLeftApplication(String id) {}
    @Override public void onError(String id, VungleException exception) {}
    @Override public void creativeId(String id) {}
}
