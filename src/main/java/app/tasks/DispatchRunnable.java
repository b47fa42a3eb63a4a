/*
 * Runs one of six fixed UI or database actions on a stored target, chosen by the kind passed in.
 * The target's type must match that kind, or run throws ClassCastException. Kinds 0 to 4 are
 * explicit cases, and any other value refreshes a movie adapter's listener.
 */
package app.tasks;

import java.util.Collections;

public final class DispatchRunnable implements java.lang.Runnable {

    public final java.lang.Object target;
    public final int kind;

    public DispatchRunnable(java.lang.Object object, int number) {
        this.kind = number;
        this.target = object;
    }

    @java.lang.Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((app.tasks.DatabaseSession) this.target).database.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
                break;
            case 1:
                ((com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) this.target).onPause();
                break;
            case 2:
                ((com.google.android.exoplayer2.ui.PlayerControlView) this.target).hide();
                break;
            case 3:
                com.solvevia.ui.moviedetails.MovieDetailsActivity movieDetailsActivity = (com.solvevia.ui.moviedetails.MovieDetailsActivity) this.target;
                // With setSingleTime the Cast SDK shows this introduction only once; the dismissal
                // listener receives the activity and code 7.
                com.google.android.gms.cast.framework.IntroductoryOverlay.Builder builder = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(movieDetailsActivity, movieDetailsActivity.mediaRouteItem).setTitleText(movieDetailsActivity.getString(com.solvevia.corp.R.string.introducing_cast)).setOverlayColor(com.solvevia.corp.R.color.main_color).setSingleTime().setOnOverlayDismissedListener(new app.ui.ErrorHandler(movieDetailsActivity, 7));
                // The built overlay is kept on the activity, and that stored instance is the one
                // shown.
                movieDetailsActivity.introductoryOverlay = builder.build();
                movieDetailsActivity.introductoryOverlay.show();
                break;
            case 4:
                com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity movieNotificationLaunchActivity = (com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity) this.target;
                // Same flow as kind 3, but it uses the primary colour and dismissal code 8.
                com.google.android.gms.cast.framework.IntroductoryOverlay.Builder builder2 = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(movieNotificationLaunchActivity, movieNotificationLaunchActivity.mediaRouteItem).setTitleText(movieNotificationLaunchActivity.getString(com.solvevia.corp.R.string.introducing_cast)).setOverlayColor(com.solvevia.corp.R.color.primary).setSingleTime().setOnOverlayDismissedListener(new app.ui.ErrorHandler(movieNotificationLaunchActivity, 8));
                movieNotificationLaunchActivity.introductoryOverlay = builder2.build();
                movieNotificationLaunchActivity.introductoryOverlay.show();
                break;
            default:
                ((app.ui.browse.MovieAdapter.MovieViewHolder) this.target).adapter.listener.onRefresh(true);
                break;
        }
    }
}
