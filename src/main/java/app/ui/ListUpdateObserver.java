/*
 * Observes a reactive stream of AdPlacement values for an episode details holder. Each emitted
 * value replaces the comment list's data, using the outer adapter's context, image loader and
 * listener. Subscribe, error and completion events are ignored.
 */
package app.ui;

import app.ui.AnimeEpisodesAdapter.DetailsViewHolder;
import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import ads.AdPlacement;
import disposables.Disposable;
import reactive.DetailsCaptureHolder;

public class ListUpdateObserver implements DetailsCaptureHolder {

    public final DetailsViewHolder holder;

    public ListUpdateObserver(DetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(Object value) {
        // Any value that is not an AdPlacement throws ClassCastException here.
        AdPlacement list = (AdPlacement)(value);
        holder.outer.commentList.update(list.getComments(), holder.outer.context, holder.outer.imageLoader, holder.outer.listener);
        // A full refresh after the update, so every row is redrawn with the new comments.
        holder.outer.commentList.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
