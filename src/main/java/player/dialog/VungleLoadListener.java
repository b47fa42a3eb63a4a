/*
 * Ad-load callback whose success and error methods both do nothing; the constructor takes a holder
 * but keeps no reference to it.
 */
package player.dialog;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {

    public VungleLoadListener(final ListItemPresenter.ListItemHolder presenter) {

    }

    @Override
    public void onAdLoad(final String id) {

    }

    @Override
    public void onError(final String id, final VungleException exception) {

    }
}
