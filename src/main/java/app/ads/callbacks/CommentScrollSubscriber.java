/*
 * Applies a reloaded comment list after a post: it replaces the adapter's comments, scrolls the
 * list to the last item and redraws. The three-step owner chain leads from the post subscriber
 * through the load subscriber to the episodes adapter.
 */
package app.ads.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdPlacement;

import org.jetbrains.annotations.NotNull;

public class CommentScrollSubscriber implements reactive.DetailsCaptureHolder {

    public final CommentPostSubscriber owner;

    public CommentScrollSubscriber(CommentPostSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object object) {
        AdPlacement newCommentPlacement = (AdPlacement)object;
        this.owner.owner.owner.commentsAdapter.setComments(newCommentPlacement.getComments(), this.owner.owner.owner.context, this.owner.owner.owner.authManager, this.owner.owner.owner.repository);
        RecyclerView commentList = this.owner.commentList;
        // The list's adapter was set to the shared comments adapter on first load, so its count
        // reflects the comments just set. For example, 5 comments scroll to position 4.
        commentList.scrollToPosition(commentList.getAdapter().getItemCount() - 1);
        this.owner.owner.owner.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(@NotNull disposables.Disposable disposable) { }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() { }
}
