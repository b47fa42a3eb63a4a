/*
 * Receives a loaded Media for a MediaListAdapter2 row and decides whether it may play. If there
 * are no streams, an unavailable dialog is shown. Otherwise the premium flag, the
 * watch-ads-to-unlock setting and the value of d_2.b on the adapter prefs choose between playing,
 * offering a watch-an-ad dialog, or showing a premium-only dialog. Load errors show a generic
 * error dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.ui.home.DialogActionListener;
import app.ui.DialogClickListener;
import app.util.DialogUtils;
import disposables.Disposable;
import reactive.DetailsCaptureHolder;
import app.util.ErrorDialogs;

public class MediaLoadObserver implements DetailsCaptureHolder {

    public final MediaListAdapter2.MediaViewHolder owner;

    public MediaLoadObserver(MediaListAdapter2.MediaViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object item) {
        Media movie = (Media) item;
        // Availability is judged only by the videos of the first episode of the first season.
        if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            ErrorDialogs.showStreamsUnavailable(owner.adapter.context);
        } else {

            // A premium item with d_2.b equal to 1 notifies the ad manager first and then plays.
            if (movie.getPremium() == 1 && android.support.v4.media.session.d_2.b(owner.adapter.prefs) == 1) {
                owner.adapter.adManager.notifyPlay();
                owner.adapter.playMedia(movie);
            } else if (owner.adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && android.support.v4.media.session.d_2.b(owner.adapter.prefs) == 0) {
                MediaListAdapter2.MediaViewHolder holder = owner;
                Objects.requireNonNull(holder);
                // Reached when unlocking by ads is on, the item is not premium and d_2.b is 0. A
                // wrap-content dialog then offers to watch an ad (DialogActionListener mode 3) or
                // to go pro, instead of playing.
                Dialog dialog = new Dialog(holder.adapter.context);
                WindowManager.LayoutParams params = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0,
                        app.util.DialogUtils.prepare(dialog, 1, R.layout.watch_to_unlock, false));
                com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, params);
                // -2 is WRAP_CONTENT, so the dialog takes the size of its layout.
                params.width = -2;
                params.height = -2;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionListener(holder, movie, dialog, 3));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.actions.ContextActionListener(holder.adapter.context, dialog, 8));
                DialogUtils.showDialog(dialog, 5, dialog.findViewById(R.id.bt_close), params);
            } else if (owner.adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0)

                owner.adapter.playMedia(movie);


            else if (android.support.v4.media.session.d_2.b(owner.adapter.prefs) == 1 && movie.getPremium() == 0)
                owner.adapter.playMedia(movie);
            else {
                // Reached when no case above matches. For example, premium 1 with d_2.b at 0 fails
                // the first case, which needs d_2.b 1, and also fails every later case, which all
                // need a non-premium item.
                ErrorDialogs.showPremiumOnly(owner.adapter.context);
            }

        }

    }

    /**
     * Load errors show the error dialog.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        ErrorDialogs.showError(owner.adapter.context);

    }

    @Override
    public void onComplete() {

    }

}
