/*
 * Click handler for a featured series card. Action 0 opens a link in an external viewer: the
 * item's custom link when it is set and non-empty, otherwise a fixed profile page. Any other
 * actionId toggles the series in the watchlist. It uses the server endpoints when online
 * favourites are enabled and an access token exists, and local add or remove tasks on the IO
 * scheduler otherwise. Every toggle branch swaps the favourite icon immediately.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Series;
import com.solvevia.data.model.featureds.Featured;
import completable.DisposableObservable;
import addactions.AddWatchlistTask;
import logging.Logger;
import removeactions.RemoveWatchlistTask;
import repository.ContentRepositoryHolder;
import schedulers.IoScheduler;
import disposables.CompositeDisposable;
import app.rx.android.SchedulerProvider;

public final class FeaturedWatchlistClickListener implements View.OnClickListener {
    public final int actionId;
    public final FeaturedAdapter.FeaturedItemHolder holder;
    public final Featured featured;
    public FeaturedWatchlistClickListener(FeaturedAdapter.FeaturedItemHolder featuredItemHolder, Featured featuredMovie, int movie) {
        this.actionId = movie;
        this.holder = featuredItemHolder;
        this.featured = featuredMovie;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // Open the item's own link, or the default profile page when none is set
                if (featured.getCustomLink() != null && !featured.getCustomLink().isEmpty()) {
                    // Starts an ACTION_VIEW intent on the parsed URI; if no installed app can
                    // handle it, startActivity throws ActivityNotFoundException.
                    holder.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured.getCustomLink())));
                } else {
                    holder.adapter.context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://vendor.example/profile")));
                }
                return;
            default: {
                // The server path needs both conditions; a setting other than 1 or a null access
                // token falls through to the local path.
                if (holder.adapter.settingsManager.getSettings().getFavoriteOnline() == 1 && holder.adapter.tokenManager.getToken().getAccessToken() != null) {
                    FeaturedAdapter adapter = holder.adapter;
                    // The adapter-wide inWatchlist flag chooses between delete and add, and this
                    // listener only reads it, never changes it.
                    if (adapter.inWatchlist) {
                        ContentRepositoryHolder contentRepository = adapter.contentRepository;
                        String id = String.valueOf(featured.getFeaturedId());
                        contentRepository.apiService.deleteSerieFromWatchlist(id).workOn(IoScheduler.DEFAULT).deliverOn(SchedulerProvider.mainThread()).cached().observe(new RemoveWatchlistObserver(holder));
                        holder.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Logger.tree.debug("Added To Watchlist", new Object[0]);
                        ContentRepositoryHolder contentRepository = holder.adapter.contentRepository;
                        String id = String.valueOf(featured.getFeaturedId());
                        // AddSerieObserver receives the add reply, while the delete reply goes to
                        // RemoveWatchlistObserver, which shows a toast on both success and
                        // failure.
                        contentRepository.apiService.addSerieToWatchlist(id).workOn(IoScheduler.DEFAULT).deliverOn(SchedulerProvider.mainThread()).cached().observe(new AddSerieObserver(holder));
                        holder.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The featured id fills both id arguments, followed by poster path and then
                    // title.
                    holder.adapter.series = new Series(String.valueOf(featured.getFeaturedId()), String.valueOf(featured.getFeaturedId()), featured.getPosterPath(), featured.getTitle());
                    // isInWatchlist receives the parsed numeric id; an id string that is not an
                    // integer throws NumberFormatException.
                    if (holder.adapter.apiClient.isInWatchlist(Integer.parseInt(String.valueOf(featured.getFeaturedId())))) {
                        Logger.tree.debug("Removed From Watchlist", new Object[0]);
                        CompositeDisposable subscriptions = holder.adapter.subscriptions;
                        RemoveWatchlistTask removeTask = new RemoveWatchlistTask(holder, 6);
                        // The task is scheduled on IoScheduler.DEFAULT and its disposable is kept
                        // in the adapter's subscriptions. The icon and toast below update at once
                        // without waiting for the task.
                        subscriptions.add(new DisposableObservable(removeTask).workOn(IoScheduler.DEFAULT).start());
                        holder.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Logger.tree.debug("Added To Watchlist", new Object[0]);
                        CompositeDisposable subscriptions = holder.adapter.subscriptions;
                        AddWatchlistTask addTask = new AddWatchlistTask(holder, 7);
                        subscriptions.add(new DisposableObservable(addTask).workOn(IoScheduler.DEFAULT).start());
                        holder.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(holder.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
