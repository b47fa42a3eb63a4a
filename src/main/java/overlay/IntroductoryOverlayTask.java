/*
 * Builds and shows the cast framework's one-time introductory overlay over the host's media route
 * menu item, and keeps it on the host.
 */
package overlay;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.solvevia.corp.R;
import com.solvevia.ui.streaming.StreamingetailsActivity;

/** Shows the one-time hint on the cast button of a details screen. */
public final class IntroductoryOverlayTask implements Runnable {
    public final StreamingetailsActivity host;
    public final int kind;

    public IntroductoryOverlayTask(StreamingetailsActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Skipped when the cast button is missing or hidden, because the overlay anchors on that
        // item.
        if (host.mediaRouteMenuItem == null || !host.mediaRouteMenuItem.isVisible()) return;
        host.introOverlay = new IntroductoryOverlay.Builder(host, host.mediaRouteMenuItem)
                .setTitleText(host.getString(R.string.introducing_cast))
                .setOverlayColor(R.color.primary)
                .setSingleTime()
                .setOnOverlayDismissedListener(() -> host.introOverlay = null)
                .build();
        // The dismiss listener clears host.introOverlay, so the host holds the overlay only while
        // it is up.
        host.introOverlay.show();
    }
}
