/*
 * Click handler for a featured anime card, where actionId chooses the behaviour. Action 0 toggles
 * the item in the watchlist. With online favourites on and an access token present, it calls the
 * server add or delete endpoint. Otherwise it stores an Animes entity on the adapter and runs a
 * local add or remove task on the IO scheduler. Any other actionId fetches the anime by id and
 * hands it to AnimeDetailsObserver2, which opens the details screen. The favourite icon switches
 * immediately, before any request finishes.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.model.featureds.Featured;
import completable.DisposableObservable;
import logging.Logger;
import repository.ContentRepositoryHolder;
import schedulers.IoScheduler;
import disposables.CompositeDisposable;
import app.rx.android.SchedulerProvider;

public final class AnimeWatchlistClickListener implements View.OnClickListener {
    public final int actionId;
    public final FeaturedAdapter.FeaturedItemHolder holder;
    public final Featured featured;
    public AnimeWatchlistClickListener(FeaturedAdapter.FeaturedItemHolder featuredItemHolder, Featured featuredMovie, int movie) {
        this.actionId = movie;
        this.holder = featuredItemHolder;
        this.featured = featuredMovie;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                // The server path needs both conditions; a setting other than 1 or a null access
                // token sends the click to the local path.
                if (holder.adapter.settingsManager.getSettings().getFavoriteOnline() == 1 && holder.adapter.tokenManager.getToken().getAccessToken() != null) {
                    FeaturedAdapter adapter = holder.adapter;
                    // The adapter-wide inWatchlist flag chooses between add and delete, and this
                    // listener only reads it.
                    if (adapter.inWatchlist) {
                        ContentRepositoryHolder contentRepository = adapter.contentRepository;
                        String id = String.valueOf(featured.getFeaturedId());
                        contentRepository.apiService.deleteAnimeFromWatchlist(id).workOn(IoScheduler.DEFAULT).deliverOn(SchedulerProvider.mainThread()).cached().observe(new RemoveWatchlistObserver(holder));
                        holder.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Logger.tree.debug("Added To Watchlist", new Object[0]);
                        ContentRepositoryHolder contentRepository = holder.adapter.contentRepository;
                        String id = String.valueOf(featured.getFeaturedId());
                        contentRepository.apiService.addAnimeToWatchlist(id).workOn(IoScheduler.DEFAULT).deliverOn(SchedulerProvider.mainThread()).cached().observe(new RemoveWatchlistObserverB(holder));
                        holder.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The same featured id fills both id arguments, and the entity is set on the
                    // adapter before either task starts.
                    holder.adapter.anime = new Animes(String.valueOf(featured.getFeaturedId()), String.valueOf(featured.getFeaturedId()), featured.getTitle(), featured.getPosterPath());
                    // parseInt runs on the id's string form, so an id that is not an integer
                    // throws NumberFormatException.
                    if (holder.adapter.apiClient.hasAnimeInWatchlist(Integer.parseInt(String.valueOf(featured.getFeaturedId())))) {
                        Logger.tree.debug("Removed From Watchlist", new Object[0]);
                        CompositeDisposable subscriptions = holder.adapter.subscriptions;
                        com.applovin.exoplayer2.a.p0_2 removeTask = new com.applovin.exoplayer2.a.p0_2(holder, 6);
                        // The handle from start() joins the adapter's CompositeDisposable, so
                        // disposing those subscriptions also disposes this task.
                        subscriptions.add(new DisposableObservable(removeTask).workOn(IoScheduler.DEFAULT).start());
                        holder.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Logger.tree.debug("Added To Watchlist", new Object[0]);
                        CompositeDisposable subscriptions = holder.adapter.subscriptions;
                        FeaturedHolderAction addTask = new FeaturedHolderAction(holder, 0);
                        subscriptions.add(new DisposableObservable(addTask).workOn(IoScheduler.DEFAULT).start());
                        holder.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(holder.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default:
                // The fetch runs on IoScheduler.DEFAULT and is delivered on the main thread, where
                // AnimeDetailsObserver2 starts an activity.
                holder.adapter.apiClient.getAnimeById(String.valueOf(featured.getFeaturedId())).workOn(IoScheduler.DEFAULT).deliverOn(SchedulerProvider.mainThread()).cached().observe(new AnimeDetailsObserver2(holder));
                return;
        }
    }
}
