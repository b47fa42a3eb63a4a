package app.ads.callbacks;

import android.annotation.SuppressLint;

import ads.AdPlacement;

import org.jetbrains.annotations.NotNull;

/**
 * Refreshes the comment list in place from a loaded AdPlacement, without rebinding the adapter.
 */
public class CommentsSubscriber implements oi.j_2 {

    public final series.SerieEpisodesAdapter owner;

    public CommentsSubscriber(series.SerieEpisodesAdapter owner) {
        this.owner = owner;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void c(Object object) {
        // Assumes every item is an AdPlacement; anything else throws ClassCastException.
        AdPlacement commentPlacement = (AdPlacement)object;
        this.owner.commentsAdapter.setComments(commentPlacement.getComments(), this.owner.context, this.owner.authManager, this.owner.repository);
        this.owner.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void b(@NotNull pi.b_2 disposable) {
    }

    @Override
    public void a(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
