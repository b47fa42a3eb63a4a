package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load of the player's media list interstitial. Both outcomes are ignored and the holder
 * is not stored; the play callback carries the media.
 */
public class VungleLoadListener implements LoadAdCallback {

    public VungleLoadListener(MediaListAdapter2.MediaViewHolder holder) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
