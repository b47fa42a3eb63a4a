/*
 * Observer that opens AnimeDetailsActivity for each emitted Media, passing the item under the
 * extra key "movie" and starting from the row adapter's Context. An error shows a short not-found
 * toast instead.
 */
package app.ui.browse;

import android.content.Intent;
import android.widget.Toast;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class OpenAnimeDetailsCallback implements DetailsCaptureHolder {
    public final MediaListAdapter.MediaViewHolder holder;

    public OpenAnimeDetailsCallback(MediaListAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onNext(@NotNull Object o) {
        Media item = (Media) o;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        // putExtra accepts only Parcelable or Serializable objects, so Media must be one of these
        // for this call to compile.
        intent.putExtra("movie", item);
        holder.adapter.context.startActivity(intent);
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onError(@NotNull Throwable t) {
        // Subscription and completion are ignored; this is the only path that tells the user a
        // lookup failed.
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override // app.rx.observers.DetailsCaptureHolder
    public void onComplete() {
    }
}
