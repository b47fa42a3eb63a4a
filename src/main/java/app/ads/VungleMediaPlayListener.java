/*
 * Pairs a MediaAdapter row holder with its Media so that the end of a Vungle ad can hand that
 * media to MediaAdapter.playMedia on the row's adapter.
 */
package app.ads;

import com.solvevia.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Plays the stored media through MediaAdapter.playMedia when a Vungle ad ends, whatever the
 * opened and clicked flags are.
 */
public class VungleMediaPlayListener implements PlayAdCallback {

    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public VungleMediaPlayListener(MediaAdapter.MediaViewHolder owner,
                                   Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdEnd(String id, boolean opened, boolean clicked) {
        MediaAdapter.playMedia(owner.adapter, media);
    }

    /**
     * The one-argument onAdEnd does nothing, so playback depends on the SDK calling the
     * three-argument form.
     */
    @Override
    public void onAdEnd(String s) {

    }

    @Override public void onAdStart(String id) {}
    @Override public void onAdViewed(String id) {}
    @Override public void onAdClick(String id) {}
    @Override public void onAdRewarded(String id) {}
    @Override public void onAdLeftApplication(String id) {}
    /**
     * An ad error is ignored, so an ad that fails before it ends starts no playback from this
     * listener.
     */
    @Override public void onError(String id, VungleException exception) {}
    @Override public void creativeId(String id) {}
}
