/*
 * Observes AdPlacement values for a scrolling comments holder. Each value replaces the comment
 * list's data, scrolls the holder's RecyclerView to its last position, then refreshes the list;
 * other stream events are ignored.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;

import ads.AdPlacement;
import disposables.Disposable;
import reactive.DetailsCaptureHolder;

public class ScrollingListUpdateObserver implements DetailsCaptureHolder {

    public final ScrollingHolder holder;

    public ScrollingListUpdateObserver(ScrollingHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        AdPlacement list = (AdPlacement)(value);
        holder.parent.child.outer.commentList.update(list.getComments(), holder.parent.child.outer.context, holder.parent.child.outer.imageLoader, holder.parent.child.outer.listener);
        // Jumps to the last position the adapter reports; for example, 12 items gives position 11.
        // This runs after update and before notifyDataSetChanged.
        holder.recyclerView.scrollToPosition(holder.recyclerView.getAdapter().getItemCount() - 1);
        holder.parent.child.outer.commentList.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
