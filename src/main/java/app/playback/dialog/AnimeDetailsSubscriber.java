/*
 * Takes a Media item emitted by a reactive stream and opens AnimeDetailsActivity for it. The item
 * goes in the "movie" extra, and the activity is started from the controller context held by the
 * owning DownloadManager. Subscription, error and completion events are ignored, so a failed
 * lookup opens nothing.
 */
package app.playback.dialog;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;

public class AnimeDetailsSubscriber implements DetailsCaptureHolder {
	public final EpisodeDetailPresenter.DownloadManager owner;

	public AnimeDetailsSubscriber(EpisodeDetailPresenter.DownloadManager owner) {
		this.owner = owner;
	}

	@Override
	public void onSubscribe(@NotNull Disposable disposable) {
	}

	@Override
	public void onNext(@NotNull Object m) {
		// The stream must emit Media; any other type throws ClassCastException here.
		Media media = (Media) m;
		Intent detailsIntent = new Intent(this.owner.mediaAdController.context, AnimeDetailsActivity.class);
		detailsIntent.putExtra("movie", media);
		this.owner.mediaAdController.context.startActivity(detailsIntent);
	}

	@Override
	public void onError(@NotNull Throwable throwable) {
	}

	@Override
	public void onComplete() {
	}
}
