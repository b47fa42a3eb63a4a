/*
 * Ad-load callback whose load and error notifications are both empty, so load results have no
 * effect. The activity passed to the constructor is not stored.
 */
package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdLoadListener implements LoadAdCallback {
    public VungleAdLoadListener(EasyPlexPlayerActivity easyPlexPlayerActivity) {

    }
    @Override
    public void onAdLoad(String id) {


    }

    @Override
    public void onError(String id, VungleException cause) {


    }
}
