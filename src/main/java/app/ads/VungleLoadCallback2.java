/*
 * Vungle load callback for an episode row; both its load event and its error event have empty
 * bodies.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback2 implements LoadAdCallback {

    public VungleLoadCallback2(EpisodeAdapter.EpisodeViewHolder host) {}

    @Override
    public void onAdLoad(String id) {}
    @Override
    public void onError(String id, VungleException ex) {}
}
