package addactions;

import app.listeners.FeaturedAdapter;
import io.reactivex.rxjava3.functions.Action;

/**
 * Local watchlist add of a featured series (kind 7): stores the adapter's Series record. Runs off
 * the main thread (the caller subscribes it on the IO scheduler).
 */
public final class AddWatchlistTask implements Action {
    public final FeaturedAdapter.FeaturedItemHolder holder;
    public final int kind;

    public AddWatchlistTask(FeaturedAdapter.FeaturedItemHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.adapter.dataManager.seriesDao.insert(holder.adapter.series);
    }
}
