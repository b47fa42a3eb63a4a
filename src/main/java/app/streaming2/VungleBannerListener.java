/*
 * Gives the details screen's Vungle banner a PlayAdCallback to call. Start, end, click, reward,
 * view and error events all leave the screen untouched, and nothing here retries after an error.
 */
package app.streaming2;

import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle banner callbacks of the channel details screen; they all do nothing. The activity argument is not
 * stored.
 */
public class VungleBannerListener implements PlayAdCallback {

    /**
     * Takes the activity like the package's other ad listeners but drops it at once, so no screen
     * reference outlives the call.
     */
    public VungleBannerListener(StreamingetailsActivity activity) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    /**
     * The exception is neither logged nor shown, so a failed banner stays silent.
     */
    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void onAdViewed(String id) {
    }
}
