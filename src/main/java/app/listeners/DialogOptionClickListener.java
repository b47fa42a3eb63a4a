/*
 * Handles a tap on one option in a player or action dialog, with optionId choosing which of six
 * actions runs. target and data are untyped, and each branch casts them to the pair it expects.
 * The caller must therefore pass an optionId, target and data that match, or the click fails with
 * ClassCastException. Every branch starts its action and then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import app.tasks.DispatchRunnable;
import app.ui.browse.MovieAdapter;
import app.ui.browse.MovieRemoveObserver;
import app.streaming.DownloadAdapter;
import utils.AppUtils;
import app.rx.android.SchedulerProvider;
import schedulers.IoScheduler;
import app.ui.browse.MovieAdapter;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final int optionId;
    public final Object target;
    public final Object data;
    public final Dialog dialog;

    public DialogOptionClickListener(Object target, Object data, Dialog dialog, int optionId) {
        this.optionId = optionId;
        this.target = target;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 4 are handled explicitly. Any other id, including a negative one, falls through
        // to the streaming-details branch.
        switch (optionId) {
            case 0: {
                EpisodeSourceObserver observer = (EpisodeSourceObserver) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.data;
                // Plays the episode with the context and settings manager of the episode view
                // holder's owner, which the EpisodeSourceObserver holds.
                AppUtils.playEpisodeInVlc(observer.fragmentHost.owner.context, episode.getLink(), episode,
                        observer.fragmentHost.owner.settingsManager);
                // hide only hides the window and leaves the dialog undismissed, unlike branches 2
                // and 3, which call dismiss.
                this.dialog.hide();
                break;
            }
            case 1: {
                EpisodeSelectionAdapter.EpisodeSelectionHandler handler = (EpisodeSelectionAdapter.EpisodeSelectionHandler) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.data;
                AppUtils.playEpisodeExternally(handler.owner.context, episode.getLink(), episode, handler.owner.preferences);
                this.dialog.hide();
                break;
            }
            case 2: {
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) this.target;
                String link = (String) this.data;
                // The adapter is taken from the holder's current binding and supplies the context,
                // media and settings for the external link.
                DownloadAdapter adapter = (DownloadAdapter) holder.getBindingAdapter();
                AppUtils.openExternalLink(adapter.context, link, true, adapter.media, adapter.settings, null, false);
                this.dialog.dismiss();
                break;
            }
            case 3: {
                MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) this.target;
                Media media = (Media) this.data;
                // The delete runs on the IO scheduler and its result arrives on the main thread.
                // cache() replays that result to any later subscriber, and MovieRemoveObserver
                // handles it for this holder.
                holder.adapter.prefs.deleteMovie(media.getId()).subscribeOn(IoScheduler.DEFAULT)
                        .observeOn(SchedulerProvider.mainThread()).cache().subscribe(new MovieRemoveObserver(holder));
                this.dialog.dismiss();
                // DispatchRunnable runs with this holder and code 5 after 300 ms on the main
                // looper. Its timing depends on this delay, not on the deletion result, which may
                // arrive before or after it.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(holder, 5), 300L);
                break;
            }
            case 4: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.data;
                // The activity serves as the context and supplies its own settings manager.
                AppUtils.playEpisodeInVlc(activity, episode.getLink(), episode, activity.settingsManager);
                this.dialog.hide();
                break;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                String link = (String) this.data;
                // Plays the raw link together with the activity's current media and app config.
                AppUtils.playStreamExternally(activity, link, activity.currentMedia, activity.appConfig);
                this.dialog.hide();
                break;
            }
        }
    }
}
