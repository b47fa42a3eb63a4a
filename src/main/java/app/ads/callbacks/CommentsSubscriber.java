/*
 * Refreshes the episodes adapter's shared comments adapter with a freshly loaded comment list and
 * redraws it in full. Unlike the load subscriber, it touches no other views, and load errors are
 * silently dropped.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;

import ads.AdPlacement;

import org.jetbrains.annotations.NotNull;

public class CommentsSubscriber implements reactive.DetailsCaptureHolder {

    public final series.SerieEpisodesAdapter owner;

    public CommentsSubscriber(series.SerieEpisodesAdapter owner) {
        this.owner = owner;
    }

    /**
     * A full redraw fits here because the whole list is replaced at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(Object object) {
        AdPlacement commentPlacement = (AdPlacement)object;
        this.owner.commentsAdapter.setComments(commentPlacement.getComments(), this.owner.context, this.owner.authManager, this.owner.repository);
        this.owner.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(@NotNull disposables.Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
