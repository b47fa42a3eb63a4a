package app.ui;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * The player's playback-error state: how many errors the item playing has met (a retry limit
 * reads it); reset() when a new item is started. Built with (screen, kind) it is also the cast
 * intro overlay's dismiss listener: 7 movie details, 8 movie notification screen.
 */
public class ErrorHandler implements IntroductoryOverlay.OnOverlayDismissedListener {
    public int errors;
    public final Object target;
    public final int kind;

    public ErrorHandler() {
        this(null, 0);
    }

    public ErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onError() {
        errors++;
    }

    public void reset() {
        errors = 0;
    }

    @Override
    public void onOverlayDismissed() {
        if (kind == 7) {
            ((MovieDetailsActivity) target).introductoryOverlay = null;
        } else if (kind == 8) {
            ((MovieNotificationLaunchActivity) target).introductoryOverlay = null;
        }
    }
}
