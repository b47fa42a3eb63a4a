/*
 * Click handler for dialog buttons, picked by kind. Kind 0 deletes a movie from a list row; any
 * other kind starts stream playback for an ad placement's first media item. The dialog is closed
 * right after the work has started.
 */
package app.ui.browse;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.AdPlacement;
import app.handlers.DelayedTask;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.playback.dialog.EpisodeDetailPresenter.DownloadManager.ItemActionState;
import app.rx.android.SchedulerProvider;
import schedulers.IoScheduler;
import utils.AppUtils;

import com.solvevia.data.local.entity.Media;

// Runs one of two dialog actions, chosen by kind, on the objects it was built with.
public final class MovieActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public MovieActionClickListener(Object owner, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MovieListAdapter.MovieViewHolder movieViewHolder = (MovieListAdapter.MovieViewHolder) this.owner;
                Media media = (Media) this.item;
                Dialog dialog = this.dialog;
                // The delete runs on the IO scheduler and AddToWatchlistCallback toasts on the
                // main thread; nothing here waits for the result.
                movieViewHolder.adapter.actions.deleteMovie(media.getId()).subscribeOn(IoScheduler.INSTANCE).observeOn(SchedulerProvider.mainThread()).cache().subscribe(new AddToWatchlistCallback(movieViewHolder));
                dialog.dismiss();
                // 300 ms after the click, a DelayedTask of kind 4 built with the holder runs on
                // the main looper, whether or not the delete has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(movieViewHolder, 4), 300L);
                return;
            default:
                ItemActionState itemActionState = (ItemActionState) this.owner;
                AdPlacement adPlacement = (AdPlacement) this.item;
                Dialog dialog2 = this.dialog;
                // Uses the first media item and that item's first stream link; an empty media or
                // stream list makes get(0) throw IndexOutOfBoundsException.
                AppUtils.startStreamPlayer(itemActionState.holder.adapter.context, ((EpisodeStream) ((MediaItem2) adPlacement.getMediaItems().get(0)).getStreams().get(0)).getLink(), (MediaItem2) adPlacement.getMediaItems().get(0), itemActionState.holder.adapter.settingsManager);
                // hide() keeps the dialog so it can be shown again, unlike the dismiss() used by
                // kind 0.
                dialog2.hide();
                return;
        }
    }
}
