/*
 * Opens the trailer preview for an emitted media item. If the user enabled the wifi check and the
 * device is not on wifi, a warning dialog appears instead. Only onNext acts; the other callbacks
 * are ignored.
 */
package app.listeners;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;
import utils.ConnectivityChecker;
import app.util.ErrorDialogs;

public class TrailerLaunchObserver implements DetailsCaptureHolder {
    public final FeaturedAdapter.FeaturedItemHolder host;

    public TrailerLaunchObserver(FeaturedAdapter.FeaturedItemHolder host) {
        this.host = host;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Not used
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Not used
    }

    @Override
    public void onNext(@NotNull Object object) {
        Media movie = (Media) object;
        // The preference defaults to false, so a missing "wifi_check" key never blocks the
        // trailer. Because && short-circuits, the connectivity check runs only when the preference
        // is on.
        if (host.owner.preferences.getBoolean("wifi_check", false) && ConnectivityChecker.isNotOnWifi(host.owner.context)) {
            ErrorDialogs.showWifiWarning(host.owner.context);
        } else {
            Intent intent = new Intent(host.owner.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", movie);
            host.owner.context.startActivity(intent);
            // The transition animation is applied on the same context right after startActivity.
            db.Animations.animateActivity(host.owner.context);
        }
    }

    @Override
    public void onComplete() {
        // Not used
    }
}
