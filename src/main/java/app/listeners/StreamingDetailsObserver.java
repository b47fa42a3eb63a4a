/*
 * Receives a loaded Media item for a featured row and opens StreamingetailsActivity with it under
 * the "movie" extra. It uses the context of the holder's owning adapter. The error, subscribe and
 * complete callbacks are empty, so a failed load opens no screen.
 */
package app.listeners;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;

public class StreamingDetailsObserver implements reactive.DetailsCaptureHolder {

    public final FeaturedAdapter.FeaturedItemHolder owner;
    public StreamingDetailsObserver(FeaturedAdapter.FeaturedItemHolder featuredItemHolder) {
        this.owner = featuredItemHolder;
    }

    @Override
    public void onError(@NotNull Throwable t) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        Media media1 = (Media) t;

            Intent intent = new Intent(this.owner.owner.context, StreamingetailsActivity.class);
            intent.putExtra("movie", media1);
            this.owner.owner.context.startActivity(intent);

    }

    @Override
    public void onComplete() {

    }
}
