/*
 * Receives Vungle ad load results; both the success and the error callback return without doing
 * anything.
 */
package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class PlayerVungleLoadListener implements LoadAdCallback {

    public PlayerVungleLoadListener(EasyPlexMainPlayer player) {

    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
