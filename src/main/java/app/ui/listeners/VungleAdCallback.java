/*
 * Implements the Vungle play callback with an empty body for every method, including both onAdEnd
 * overloads, creativeId and onError. The constructor takes an activity but keeps no reference to
 * it. Passing this object when playing an ad therefore starts nothing in the app on start, view,
 * click, reward, end or error.
 */
package app.ui.listeners;

import com.solvevia.ui.base.BaseActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdCallback implements PlayAdCallback {

    public VungleAdCallback(BaseActivity activity) {
    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

    }

    @Override
    public void onAdEnd(String placementReferenceId) {

    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void onAdViewed(String placementReferenceId) {

    }

    @Override
    public void onAdClick(String placementReferenceId) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {

    }
}
