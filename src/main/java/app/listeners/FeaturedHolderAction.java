package app.listeners;

import io.reactivex.rxjava3.functions.Action;

/**
 * Background work of a featured card (run on the io scheduler). Kind 0: the anime the card's
 * watchlist button prepared (adapter.anime) goes into the local watchlist.
 */
public final class FeaturedHolderAction implements Action {
    public final FeaturedAdapter.FeaturedItemHolder holder;
    public final int kind;

    public FeaturedHolderAction(FeaturedAdapter.FeaturedItemHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.adapter.dataManager.animeDao.insert(holder.adapter.anime);
    }
}
