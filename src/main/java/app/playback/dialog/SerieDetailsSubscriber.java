/*
 * Takes a Media item emitted by a reactive stream and opens SerieDetailsActivity for it. The item
 * goes in the "movie" extra, and the activity is started from the controller context held by the
 * owning DownloadManager. Subscription, error and completion events are ignored, so a failed
 * lookup opens nothing.
 */
package app.playback.dialog;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;

public class SerieDetailsSubscriber implements DetailsCaptureHolder {
	public final EpisodeDetailPresenter.DownloadManager owner;

	public SerieDetailsSubscriber(EpisodeDetailPresenter.DownloadManager owner) {
		this.owner = owner;
	}

	@Override
	public void onSubscribe(@NotNull Disposable d) {
	}

	@Override
	public void onNext(@NotNull Object value) {
		// The stream must emit Media; any other type throws ClassCastException here.
		Media media = (Media) value;
		Intent detailsIntent = new Intent(this.owner.mediaAdController.context, SerieDetailsActivity.class);
		detailsIntent.putExtra("movie", media);
		this.owner.mediaAdController.context.startActivity(detailsIntent);
	}

	@Override
	public void onError(@NotNull Throwable e) {
	}

	@Override
	public void onComplete() {
	}
}
