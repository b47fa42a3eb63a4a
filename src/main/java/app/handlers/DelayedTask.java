package app.handlers;

/**
 * Work posted to run a little later on the main looper; kind picks it. Kind 4: a movie was taken
 * off the favourites list, which refreshes (MovieActionClickListener, 300 ms after the delete).
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            app.ui.browse.MovieListAdapter adapter = ((app.ui.browse.MovieListAdapter.MovieViewHolder) target).adapter;
            if (adapter.refreshListener != null) {
                adapter.refreshListener.onRefresh(true);
            }
        }
    }
}
