package runnables;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.browse.MediaAdsHandler;

/**
 * Runs a short while after a dialog closed. Kind 3: the watchlist row of the holder was removed
 * from the watchlist, so it leaves the list.
 */
public final class DelayedDismissRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedDismissRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            MediaAdsHandler.MediaAdsCallback holder = (MediaAdsHandler.MediaAdsCallback) target;
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && holder.outer.items != null
                    && position < holder.outer.items.size()) {
                holder.outer.items.remove(position);
                holder.outer.notifyItemRemoved(position);
            }
        }
    }
}
