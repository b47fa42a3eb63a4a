/*
 * A Vungle playback callback for the series-details screen in which every event, from start and
 * end to clicks, rewards, views and errors, has an empty body. The activity passed in is not kept,
 * so the ad's outcome never affects the screen.
 */
package app.ads.callbacks;

import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback2 implements PlayAdCallback {

    public VunglePlayCallback2(SerieDetailsActivity activity) {
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {
    }

    @Override
    public void onAdViewed(String s) {
    }

    @Override
    public void creativeId(String s) {
    }

    @Override
    public void onAdRewarded(String s) {
    }
}
