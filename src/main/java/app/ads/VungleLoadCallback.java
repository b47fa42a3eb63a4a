/*
 * Implements the Vungle load callback with empty bodies; the handler passed to the constructor is
 * not kept, so a load result triggers nothing here.
 */
package app.ads;

import app.playback.dialog.MediaAdController;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(MediaAdController.AdFlowHandler handler) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {
    }
}
