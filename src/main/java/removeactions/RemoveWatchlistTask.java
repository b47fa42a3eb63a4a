package removeactions;

import app.listeners.FeaturedAdapter;
import io.reactivex.rxjava3.functions.Action;

/**
 * Local watchlist removal of a featured series (kind 6): deletes the adapter's Series record. Runs
 * off the main thread (the caller subscribes it on the IO scheduler).
 */
public final class RemoveWatchlistTask implements Action {
    public final FeaturedAdapter.FeaturedItemHolder holder;
    public final int kind;

    public RemoveWatchlistTask(FeaturedAdapter.FeaturedItemHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.adapter.dataManager.seriesDao.deleteSerie(holder.adapter.series);
    }
}
