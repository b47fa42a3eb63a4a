/*
 * Receives the loaded Media for a featured item and decides how playback starts. It may show a
 * no-stream error, play at once, run a web-view ad countdown, show ads before play, or report that
 * premium access is required. The choice reads the item's premium flag, the value d_2.b returns
 * for the adapter's preferences, and two settings flags. These are tested in a fixed order, and
 * the first matching branch wins. An error from the source also shows the no-stream dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import app.util.ErrorDialogs;
import files.SubtitlePathResolver;

import org.jetbrains.annotations.NotNull;

public class MediaLoadObserver implements reactive.DetailsCaptureHolder {
    public final FeaturedAdapter.FeaturedItemHolder owner;


    public MediaLoadObserver(FeaturedAdapter.FeaturedItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull disposables.Disposable disposable) {

    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable error) {
        ErrorDialogs.showNoStreamError(owner.adapter.context);
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media item = (Media) o;
        // A null or empty stream list ends here with the error dialog, so no later branch runs
        // without at least one link.
        if (item.getStreamLinks() == null || item.getStreamLinks().isEmpty()) {
            ErrorDialogs.showNoStreamError(owner.adapter.context);
        } else {
            // When b returns 1, a premium value of 1 or 0 grants access and loads at once. The ad
            // settings are consulted only after these two checks.
            if (item.getPremium() == 1 && (android.support.v4.media.session.d_2.b(owner.adapter.preferences)) == 1) {
                owner.adapter.accessManager.grantAccess();
                owner.loadStream(item);
            } else if (item.getPremium() == 0 && (android.support.v4.media.session.d_2.b(owner.adapter.preferences)) == 1) {
                owner.adapter.accessManager.grantAccess();
                owner.loadStream(item);
            } else if (owner.adapter.settingsManager.getSettings().getWebviewAds() == 1) {
                final Dialog dialog = new Dialog(owner.adapter.context);
                WindowManager.LayoutParams lp = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0, app.util.DialogUtils.prepare(dialog, 1, R.layout.episode_webview, false));
                com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The timer is stored on the adapter before it starts, so AdCountdownTimer3 can
                // cancel and clear it on finish. It runs 10000 ms in 1000 ms ticks, so the ad
                // shows for about ten seconds.
                owner.adapter.countDownTimer = new AdCountdownTimer3(MediaLoadObserver.this, 10000, 1000, dialog,item);
                owner.adapter.countDownTimer.start();

                SubtitlePathResolver.showWithParams(dialog, lp);


            } else if (owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && item.getPremium() !=1 && (android.support.v4.media.session.d_2.b(owner.adapter.preferences)) == 0) {
                String type = "movie";
              // Reached only with web-view ads off. A non-premium item combined with a b value of
              // 0 shows ads first, tagged with the type "movie".
              FeaturedAdapter.FeaturedItemHolder.showAdsBeforePlay(owner, item, type);
            } else if (owner.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() ==0) {

                // With unlock ads off, a free item plays without any ad.
                owner.loadStream(item);

            } else if ((android.support.v4.media.session.d_2.b(owner.adapter.preferences)) == 1 && item.getPremium() == 0) {
                owner.loadStream(item);

            } else {
                // All remaining cases end here. For example, premium 1 with b 0, web-view ads off
                // and unlock ads on shows the premium-required dialog.
                ErrorDialogs.showPremiumRequired(owner.adapter.context);
            }

        }

    }
}
