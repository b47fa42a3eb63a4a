/*
 * Observes a movie's reloaded comments and hands them to the comment list adapter of the given
 * RecyclerView. The adapter gets the activity, auth manager and repository of the
 * CommentPostObserver held in holder.
 */
package ad.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdPlacement;
import comments.CommentList;

/**
 * Kind 0: a movie's comments reloaded after a post (CommentPostObserver) are shown in the post's
 * comment list.
 */
public final class ObserverAdapter implements Observer<AdPlacement> {
    public final Object holder;
    public final RecyclerView recyclerView;
    public final int kind;

    public ObserverAdapter(Object holder, RecyclerView recyclerView, int kind) {
        this.holder = holder;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onChanged(AdPlacement placement) {
        // The cast comes before the null and adapter checks, so a holder of another type throws
        // even when the value is null.
        CommentPostObserver host = (CommentPostObserver) holder;
        if (placement == null || !(recyclerView.getAdapter() instanceof CommentList)) {
            return;
        }
        ((CommentList) recyclerView.getAdapter()).setComments(placement.getComments(), host.activity,
                host.activity.authManager, host.activity.repository);
    }
}
