/*
 * Opens the series details screen from a movie card holder. onNext casts the emitted value to
 * Media and starts SerieDetailsActivity with it under the "movie" extra. onError instead shows the
 * not_found_series message as a short toast. Both paths use the context of the holder's adapter,
 * and completion and subscription are ignored.
 */
package app.ui.browse;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;
import disposables.Disposable;

public class MovieSerieDetailsObserver implements DetailsCaptureHolder {

    public final MovieAdapter.MovieViewHolder holder;

    public MovieSerieDetailsObserver(MovieAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        Context context = holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The value must be a Media, or the cast throws ClassCastException before any screen
        // opens.
        Media movie = (Media) o;
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        // Runs once per emitted value, so several emissions would open several screens.
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

}
