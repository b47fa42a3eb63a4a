package app.listeners;

import app.util.ErrorDialogs;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * StartApp rewarded video of a featured item: the adapter's ad is shown as soon as it is
 * received; a failed fetch shows the error dialog instead.
 */
public class StartAppAdListener implements AdEventListener {
    public final FeaturedAdapter.FeaturedItemHolder owner;

    public StartAppAdListener(FeaturedAdapter.FeaturedItemHolder owner) {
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
