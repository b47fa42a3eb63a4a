/*
 * Observer for a media details request: on error it shows an error dialog, and for each result it
 * decides whether the media plays at once, opens through a countdown web dialog, takes the
 * rewarded path, or shows a network warning. The checks run in a fixed order and the first match
 * wins, combining the media's premium flag, settings toggles and the value returned by d_2.b for
 * the app context.
 */
package app.listeners;

import android.app.Dialog;
import android.view.WindowManager;

import disposables.Disposable;
import app.display.WindowHelper;
import app.episodes.EpisodeItem;
import app.util.ErrorDialogs;
import reactive.DetailsCaptureHolder;
import seasons.EpisodeGroup;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PlaybackObserver implements DetailsCaptureHolder {

    public final FeaturedAdapter.FeaturedItemHolder holder;

    public PlaybackObserver(FeaturedAdapter.FeaturedItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        ErrorDialogs.showError(holder.outer.context);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Only the first episode of the first season is checked, so an empty season or episode
        // list throws. Null sources skip the error branch; a non-null empty list shows the error.
        final Media m = (Media) o;
        final List episodes = ((EpisodeGroup) m.getSeasons().get(0)).items();
        if ((((EpisodeItem) episodes.get(0)).getSources() != null) && ((EpisodeItem) episodes.get(0)).getSources().isEmpty()) {
            ErrorDialogs.showError(holder.outer.context);
        } else if ((m.getPremium() == 1) && (android.support.v4.media.session.d_2.b(holder.outer.appContext) == 1)) {
            holder.outer.adHelper.cancel();
            holder.startPlayback(m);
        } else if ((m.getPremium() == 0) && (android.support.v4.media.session.d_2.b(holder.outer.appContext) == 1)) {
            holder.outer.adHelper.cancel();
            holder.startPlayback(m);
        } else if (holder.outer.settings.getSettings().getEnableWebview() == 1) {
            final Dialog dialog = new Dialog(holder.outer.context);
            final WindowManager.LayoutParams params =
                    com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0, app.util.DialogUtils.prepare(dialog, 1, R.layout.episode_webview, false));
            com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, params);
            params.gravity = 80;
            params.width =  -1;
            params.height = -1;
            holder.outer.timer = new AdCountdownTimer(this, 10000L, 1000L,dialog, m).start();
            WindowHelper.show(dialog, params);
        } else if ((holder.outer.settings.getSettings().getEnableRewardedAds() == 1) && (m.getPremium() != 1) && (android.support.v4.media.session.d_2.b(holder.outer.appContext) == 0)) {
            FeaturedAdapter.FeaturedItemHolder.openSerie(holder, m, "serie");
        } else if ((holder.outer.settings.getSettings().getEnableRewardedAds() == 0) && (m.getPremium() == 0)) {
            holder.startPlayback(m);
        } else if ((android.support.v4.media.session.d_2.b(holder.outer.appContext) == 1) && (m.getPremium() == 0)) {
            holder.startPlayback(m);
        } else {
            ErrorDialogs.showNetworkWarning(holder.outer.context);
        }
    }

    @Override
    public void onComplete() {

    }


}
