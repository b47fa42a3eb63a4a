/*
 * A StartApp ad listener for an anime episode row: when an ad is received, the adapter's stored
 * startAppAd is shown, and when none arrives, an error dialog opens on the adapter's context.
 */
package app.ads.callbacks;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.util.ErrorDialogs;
import app.ui.AnimeEpisodesAdapter;

public class StartAppAdListener implements AdEventListener {

    public final AnimeEpisodesAdapter.DetailsViewHolder owner;

    public StartAppAdListener(AnimeEpisodesAdapter.DetailsViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        owner.outer.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        ErrorDialogs.showError(owner.outer.context);
    }
}
