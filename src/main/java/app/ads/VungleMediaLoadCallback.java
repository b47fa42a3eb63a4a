/*
 * Vungle load callback whose success and error handlers are both empty; the media holder passed in
 * is not kept.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleMediaLoadCallback implements LoadAdCallback{

    public VungleMediaLoadCallback(MediaAdapter.MediaViewHolder mediaItem) {
    }
    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
