/*
 * Opens the trailer screen for a fetched media item, passing it as the "movie" extra. If the
 * wifi_check preference is on and the device is on mobile data, it shows a wifi-required dialog
 * instead. Errors are ignored.
 */
package app.listeners;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;

public class TrailerObserver implements reactive.DetailsCaptureHolder {
    public final FeaturedAdapter.FeaturedItemHolder holder;

    public TrailerObserver(FeaturedAdapter.FeaturedItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;
        // A missing preference reads as false, so the check is off by default.
        if (holder.outer.preferences.getBoolean("wifi_check", false) && utils.ConnectivityChecker.isOnMobileData(holder.outer.context)) {
            app.util.ErrorDialogs.showWifiRequired(holder.outer.context);
        }else {
            Intent intent = new Intent(holder.outer.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            holder.outer.context.startActivity(intent);
            db.Animations.animateActivity(holder.outer.context);
        }
    }

    @Override
    public void onComplete() {

    }
}
