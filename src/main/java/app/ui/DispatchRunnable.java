/*
 * Runs one of several deferred UI or player actions on a target object, chosen by a case id fixed
 * at construction. The cases show the cast introduction overlay, fade out player controls, click a
 * frame, stop a swipe refresh, or call methods on player, installation and information-zone
 * objects. Two private player methods are reached through reflection by callPrivate, which turns
 * any lookup or invocation failure into an IllegalStateException. The target must have the type
 * its case casts to.
 */
package app.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.solvevia.corp.R;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.player.views.UIControllerView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.firebase.installations.FirebaseInstallations;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import app.player.controls.FadeOutListener;
import app.streaming2.StreamingFragment;

public final class DispatchRunnable implements Runnable {
    /**
     * Cast inside run to the type the case needs; a mismatch throws ClassCastException when the
     * runnable executes.
     */
    public final Object target;
    public final int caseId;

    public DispatchRunnable(Object dialog, int i) {
        this.caseId =i;
        this.target = dialog;
    }

    @Override
    public final void run() {
      // Ids 0 to 6 are named, and any other id falls to the default, which treats the target as a
      // View.
      switch (this.caseId) {
          default:
              InformationZoneView.a((View) this.target );
              return;
          case  0 :
              showCastIntroduction(this.target );
              return;
          case  1 :
              fadeOutControls(this.target );
              return;
          case  2 :
              clickFrame(this.target );
              return;
          case  3:
              stopRefreshing(this.target );
              return;
          case  4:
              releaseAnalytics(this.target );
              return;
          case  5:
              // Looks up processManifest(boolean) declared on DashMediaSource and invokes it with
              // false.
              callPrivate(DashMediaSource.class, this.target, "processManifest", new Class<?>[] {boolean.class}, false);
              return;
          case  6:
              ((FirebaseInstallations) this.target).b(false);
              return;
      }
    }

    /**
     * The overlay is built around the activity's cast button and stored on the activity before it
     * is shown. setSingleTime makes the cast framework show it only once.
     */
    private static void showCastIntroduction(Object obj) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) obj;
        (activity.introductoryOverlay = new IntroductoryOverlay.Builder(activity, activity.castButton)
                .setTitleText(activity.getString(R.string.introducing_cast))
                .setOverlayColor(R.color.primary).setSingleTime()
                .setOnOverlayDismissedListener(new com.appodeal.ads.services.crash_hunter.internal.b_2(activity, 1))
                .build()).show();
    }

    private static void fadeOutControls(Object obj) {
        UIControllerView controllerView = (UIControllerView) obj;
        // Fades from fully opaque to fully transparent over 500 ms, and FadeOutListener receives
        // the animation callbacks with the controller.
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(500L);
        controllerView.binding.controllerLayout.startAnimation(animation);
        animation.setAnimationListener(new FadeOutListener(controllerView));
    }

    private static void stopRefreshing(Object obj) {
        ((StreamingFragment)obj ).binding.swipeContainer.setRefreshing(false);
    }

    private static void clickFrame(Object obj) {
        ((FrameLayout) obj).performClick();
    }

    // records the event time under 1028, dispatches the event to the listeners and then releases them
    private static void releaseAnalytics(Object obj) {
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) obj;
        callPrivate(DefaultAnalyticsCollector.class, collector, "releaseInternal", new Class<?>[0]);
    }

    // ExoPlayer 2.19 keeps these members private: called by name
    private static void callPrivate(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        try {
            // getDeclaredMethod searches only the owner class itself, not its superclasses. An
            // exception thrown by the invoked method arrives as InvocationTargetException and is
            // wrapped like the lookup failures.
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
