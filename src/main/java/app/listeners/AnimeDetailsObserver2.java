/*
 * Observer that opens the anime details screen when a fetched item arrives. onNext casts the value
 * to Media and starts AnimeDetailsActivity from the owning holder's adapter context, passing the
 * item under the "movie" extra. The subscription, error and completion callbacks do nothing.
 */
package app.listeners;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;
import disposables.Disposable;

public class AnimeDetailsObserver2 implements DetailsCaptureHolder {
    public final FeaturedAdapter.FeaturedItemHolder owner;

    public AnimeDetailsObserver2(FeaturedAdapter.FeaturedItemHolder movieViewHolder) {
        owner = movieViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object anime) {
        // Throws ClassCastException if the stream emits anything other than a Media.
        Media anime1 = (Media) anime;
        Intent intent = new Intent(owner.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", anime1);
        owner.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
