package app.listeners;

import android.content.Intent;

import disposables.Disposable;
import utils.ConnectivityChecker;
import app.util.ErrorDialogs;
import reactive.DetailsCaptureHolder;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the trailer preview for the emitted Media. Any stream error shows an error dialog instead.
 */
public class TrailerObserver2 implements DetailsCaptureHolder {
    public final FeaturedAdapter.FeaturedItemHolder holder;
    public TrailerObserver2(FeaturedAdapter.FeaturedItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        final Media m = (Media) o;
        // When the "wifi_check" preference is on and the device is on neither Wi-Fi nor Ethernet,
        // a warning is shown instead of launching. A missing preference defaults to false, so the
        // preview launches.
        if (holder.outer.preferences.getBoolean("wifi_check", false)
                && ConnectivityChecker.isNotOnWifi(holder.outer.context)) {
            ErrorDialogs.showWifiWarning(holder.outer.context);
        } else {
            final Intent intent = new Intent(holder.outer.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", m);
            holder.outer.context.startActivity(intent);
            // Tracking runs after startActivity, and only on the launch path.
            db.Animations.animateActivity(holder.outer.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        ErrorDialogs.showError(holder.outer.context);
    }

    @Override
    public void onComplete() {

    }
}
