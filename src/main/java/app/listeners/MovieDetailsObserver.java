package app.listeners;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.featureds.Featured;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;

/**
 * Opens the movie details of a featured card once the movie has loaded (FeaturedActionClickListener),
 * under the "movie" extra; as its series twin SerieDetailsLaunchObserver, a failed lookup opens nothing.
 */
public class MovieDetailsObserver implements DetailsCaptureHolder<Media> {
    public final FeaturedAdapter.FeaturedItemHolder holder;
    public final Featured featured;

    public MovieDetailsObserver(FeaturedAdapter.FeaturedItemHolder holder, Featured featured) {
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media movie) {
        Intent intent = new Intent(holder.owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.owner.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
