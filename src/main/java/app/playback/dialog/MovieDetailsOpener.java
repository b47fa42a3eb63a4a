/*
 * Observer that opens a details screen for each Media it receives. onNext casts the emitted object
 * to Media and starts MovieDetailsActivity from the presenter's context. Subscription, errors and
 * completion are ignored.
 */
package app.playback.dialog;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;

public class MovieDetailsOpener implements DetailsCaptureHolder {
    public final EpisodeDetailPresenter.DownloadManager owner;


    public MovieDetailsOpener(EpisodeDetailPresenter.DownloadManager owner) {
        this.owner = owner;

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object it) {
        Media movie = (Media) it;
        Intent intent = new Intent(owner.presenter.context, MovieDetailsActivity.class);
        // The media travels under the extra key "movie", so the receiving screen must read that
        // key.
        intent.putExtra("movie", movie);
        owner.presenter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
