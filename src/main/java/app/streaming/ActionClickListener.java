/*
 * A click listener that reads its action index to pick one of four behaviours. Action 0 starts a
 * download of a stream link's URL from a download row and then dismisses the dialog. Action 1 runs
 * a MediaAdController on the IO scheduler, tracked by the movie adapter's disposables. Action 2
 * plays an episode's first stream and hides the dialog. Any other index sends a plain-text share
 * message from the streaming details screen. The three Object fields are cast in each case, so
 * every constructor call must pair its index with the matching argument types, or onClick throws
 * ClassCastException.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import utils.AppUtils;

import schedulers.IoScheduler;

import app.streams.StreamLink;

import java.util.Objects;

import disposables.CompositeDisposable;

import app.playback.dialog.MediaAdController;

import completable.DisposableObservable;

import series.SerieEpisodesAdapter;

import app.model.EpisodeStream;
import app.model.MediaItem2;

import app.ui.browse.MovieListAdapter;

/**
 * One class serves several click sources, so the fields are typed Object and given meaning only by
 * the action value.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object extra;
    public final Object payload;
    public final Object target;
    public final int action;

    /**
     * Arguments are stored without checks; a type mismatch only shows up when onClick runs and
     * casts them.
     */
    public ActionClickListener(Object target, Object payload, Object extra, int index) {
        this.action = index;
        this.target = target;
        this.payload = payload;
        this.extra = extra;

    }

    @Override
    public final void onClick(View it) {
        // The action index selects which kind of target and payload this listener was built with.
        switch (action) {
            case 0:
                // This path skips quality selection: the link's own URL goes straight to
                // startDownload, which shows the add-download screen and records the download.
                DownloadAdapter.DownloadViewHolder adapter = (DownloadAdapter.DownloadViewHolder) target;
                StreamLink streamLink = (StreamLink) payload;
                Dialog dialog = (Dialog) extra;
                Objects.requireNonNull(adapter);
                adapter.startDownload(streamLink, streamLink.getLink());
                dialog.dismiss();
                return;
            case 1:
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) target;
                Media movie = (Media) payload;
                Dialog exoDialog = (Dialog) extra;
                CompositeDisposable disposable = holder.adapter.disposables;
                MediaAdController targetv = new MediaAdController(holder, movie, 3);
                // The subscription is added to the adapter's CompositeDisposable, so clearing that
                // container also disposes this work.
                playbackEpisodes(disposable, targetv);
                exoDialog.dismiss();
                return;
            case 2:
                SerieEpisodesAdapter.ViewHolder adapter1 = (SerieEpisodesAdapter.ViewHolder) target;
                MediaItem2 item = (MediaItem2) payload;
                Dialog dialog1 = (Dialog) extra;
                // Only index 0 of the stream list is played, so the item needs at least one
                // stream; an empty list throws IndexOutOfBoundsException.
                AppUtils.playStream(adapter1.constants.context, ((EpisodeStream) item.getStreams().get(0)).getLink(), item, adapter1.constants.settingsManager);
                // hide() only makes the dialog invisible, unlike the dismiss() calls in the other
                // cases.
                dialog1.hide();
                return;
            default:
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                String name = (String) payload;
                String id = (String) extra;
                int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);

                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();

                // The share link is the fixed streaming path plus the payload id, so an id of "42"
                // gives a link ending in "/streaming/42".
                Uri link = Uri.parse("https://streaming-app.example/streaming/" + id);
                Uri post = Uri.parse(activity.appConfig.getSettings().getAppUrl());

                // With name "Dune", the text reads "Seen  'Dune' on <app name>  yet ?" followed by
                // the link, then " -  Install the application via " and the configured app URL.
                String message = "Seen  '" + name + "' on " + activity.appConfig.getSettings().getAppName() + "  yet ?" + link + " -  Install the application via " + post;
                bundle.putString("android.intent.extra.TEXT", message);
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // The intent is started directly, not wrapped in a chooser, so the system resolves
                // the ACTION_SEND target itself.
                activity.startActivity(intent);
                return;
        }


    }

    /**
     * Wraps the controller in a DisposableObservable, subscribes to it on the IO scheduler and
     * keeps the handle, so its lifetime follows the given container.
     */
    private void playbackEpisodes(CompositeDisposable disposable, MediaAdController targetv) {

        disposable.add(new DisposableObservable(targetv).subscribeOn(IoScheduler.INSTANCE).subscribe());
    }

}
