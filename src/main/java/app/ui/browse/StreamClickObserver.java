/*
 * Opens the streaming details screen from a stream card holder. onNext casts the emitted value to
 * Media and starts StreamingetailsActivity with it under the "movie" extra, using the adapter's
 * context. Errors, completion and subscription are ignored, so a failure shows nothing.
 */
package app.ui.browse;

import android.content.Intent;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import reactive.DetailsCaptureHolder;
import disposables.Disposable;

public class StreamClickObserver implements DetailsCaptureHolder {

    public final StreamAdapter.StreamViewHolder holder;

    public StreamClickObserver(StreamAdapter.StreamViewHolder holder) {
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
        Media series = (Media) o;
        Intent actionDetail = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        actionDetail.putExtra("movie", series);
        holder.adapter.context.startActivity(actionDetail);


    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

}
