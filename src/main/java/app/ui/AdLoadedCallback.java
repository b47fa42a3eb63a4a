/*
 * Appnext ad-loaded callback with two shared instances. The kind field chooses which host's static
 * state adLoaded reads: 0 reads the stream list holder, and any other value reads the movie
 * details screen.
 */
package app.ui;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

public final class AdLoadedCallback implements OnAdLoaded {

    public static final AdLoadedCallback loggingInstance = new AdLoadedCallback(0);
    public static final AdLoadedCallback movieDetailsInstance = new AdLoadedCallback(1);

    public final int kind;

    public AdLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        switch (kind) {
            case 0: {
                // Only touches the host's static state; loading needs no other handling.
                int state = StreamListAdapter.StreamHolder.state;
                break;
            }
            // Any kind other than 0 lands here, including the 1 held by movieDetailsInstance.
            default: {
                int state = MovieDetailsActivity.state;
                break;
            }
        }
    }
}
