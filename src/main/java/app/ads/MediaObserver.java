/*
 * Receives a fetched Media item for a MediaAdapter row and decides whether it may play. No videos,
 * or an error, shows the no-streams dialog. Otherwise the premium flag, the watch-ads-to-unlock
 * setting and the d_2.b check on the adapter's watchSettings choose between playing, a
 * watch-to-unlock dialog and a premium-required error.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

import app.ui.AdClickListener;
import app.ui.adapters.ClickHandler;
import app.util.TimeUtils;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import app.util.ErrorDialogs;

import reactive.DetailsCaptureHolder;

import disposables.Disposable;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaObserver implements DetailsCaptureHolder {

    public final MediaAdapter.MediaViewHolder holder;

    public MediaObserver(MediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object value) {
        // The value must be a Media, or the cast throws ClassCastException.
        Media media = (Media) value;
        if (media.getVideos().isEmpty()) {
            ErrorDialogs.showNoStreams(holder.adapter.context);
        } else {
            // The branches are tried in order. For example, premium 1 with the d_2.b check at 0
            // matches none of the later branches and ends in the premium-required error.
            if (media.getPremium() == 1
                && android.support.v4.media.session.d_2.b(holder.adapter.watchSettings) == 1) {
                holder.adapter.unlockHelper.notifyPlay();
                MediaAdapter.playMedia(holder.adapter, media);
            } else if (holder.adapter.settings.getSettings().getWatchAdsToUnlock() == 1
                       && media.getPremium() != 1
                       && android.support.v4.media.session.d_2.b(holder.adapter.watchSettings) == 0) {
                Objects.requireNonNull(holder);
                // Non-premium media with unlock-by-ads on and the check at 0 opens the
                // watch_to_unlock dialog; its play and go-pro views get AdClickListener and
                // ClickHandler.
                Dialog dialog = new Dialog(holder.adapter.context);
                WindowManager.LayoutParams lp = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0,
                        app.util.DialogUtils.prepare(dialog, 1, R.layout.watch_to_unlock, false));
                com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, lp);
                // -2 is the platform's WRAP_CONTENT value, so the dialog sizes itself to its
                // layout.
                lp.width = -2;
                lp.height = -2;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdClickListener(holder, media, dialog, 5));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickHandler(holder, dialog, 9));
                TimeUtils.showDialog(dialog, 10, dialog.findViewById(R.id.bt_close), lp);
            } else if (holder.adapter.settings.getSettings().getWatchAdsToUnlock() == 0
                       && media.getPremium() == 0) {
                // Free media plays directly when unlock-by-ads is off.
                MediaAdapter.playMedia(holder.adapter, media);
            } else if (android.support.v4.media.session.d_2.b(holder.adapter.watchSettings) == 1
                       && media.getPremium() == 0) {
                // Free media with unlock-by-ads on still plays when the check is 1; any other
                // check value falls to the error.
                MediaAdapter.playMedia(holder.adapter, media);
            } else {
                ErrorDialogs.showPremiumRequired(holder.adapter.context);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // A stream error shows the same no-streams dialog as an empty video list.
        ErrorDialogs.showNoStreams(holder.adapter.context);
    }
}
