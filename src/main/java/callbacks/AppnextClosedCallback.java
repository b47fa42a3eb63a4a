package callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;

/**
 * Appnext rewarded video closed: closing counts as the reward and the media continues. Kind 0
 * opens it from a MovieNotificationLaunchActivity, any other kind plays it in a
 * StreamingetailsActivity; the target must match the kind.
 */
public final class AppnextClosedCallback implements OnAdClosed {
    public final Object target;
    public final Media media;
    public final int kind;

    public AppnextClosedCallback(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                ((MovieNotificationLaunchActivity) target).openMedia(media);
                return;
            default:
                ((StreamingetailsActivity) target).playMedia(media);
        }
    }
}
