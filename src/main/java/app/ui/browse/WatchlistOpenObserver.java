/*
 * Opens the streaming details screen for a MediaAdsHandler.MediaAdsCallback holder. onNext casts
 * the emitted value to Media and starts StreamingetailsActivity with it under the "movie" extra,
 * using the context of the holder's handler. Errors, completion and subscription are ignored.
 */
package app.ui.browse;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;
import disposables.Disposable;

public class WatchlistOpenObserver implements DetailsCaptureHolder {

    public final MediaAdsHandler.MediaAdsCallback holder;

    public WatchlistOpenObserver(MediaAdsHandler.MediaAdsCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onNext(@NotNull Object o) {

        // The value must be a Media; any other type throws ClassCastException.
        Media movie = (Media) o;
        Intent intent = new Intent(holder.handler.context, StreamingetailsActivity.class);
        intent.putExtra("movie", movie);
        // Runs once per emitted value, so several emissions would start several screens.
        holder.handler.context.startActivity(intent);

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }


}
