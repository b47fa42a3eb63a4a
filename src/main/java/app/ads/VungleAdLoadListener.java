/*
 * Receives Vungle ad load results but acts on none of them: the constructor drops the handler it
 * is given, and both callbacks are empty.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdLoadListener implements LoadAdCallback {
    public VungleAdLoadListener(MediaAdController.AdFlowHandler watchlistCallback) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public void onAdLoad(String str) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public void onError(String str, VungleException vungleException) {
    }
}
