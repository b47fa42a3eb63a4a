/*
 * Stateless Appnext ad-opened callback shared through INSTANCE; adOpened only reads the activity's
 * static state and changes nothing.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdOpened;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdOpenedListener implements OnAdOpened {
    public static final EpisodeAdOpenedListener INSTANCE = new EpisodeAdOpenedListener();
    public final void adOpened() {
        int state = EpisodeDetailsActivity.state;
    }
}
