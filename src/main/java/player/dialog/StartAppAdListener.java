/*
 * Ad listener that shows the ad through the presenter's ad controller once one is received, and
 * shows an error dialog in the presenter's context when loading fails.
 */
package player.dialog;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.util.ErrorDialogs;

public class StartAppAdListener implements AdEventListener {

    public final ListItemPresenter.ListItemHolder owner;

    public StartAppAdListener(final ListItemPresenter.ListItemHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        owner.presenter.adController.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        ErrorDialogs.showError(owner.presenter.context);
    }
}
