/*
 * A Vungle load callback for an episode row whose load and error events both have empty bodies;
 * the view holder passed to the constructor is not kept.
 */
package app.ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;
import series.SerieEpisodesAdapter;

public class VungleLoadCallback2 implements LoadAdCallback {

    public VungleLoadCallback2(SerieEpisodesAdapter.ViewHolder outer) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
