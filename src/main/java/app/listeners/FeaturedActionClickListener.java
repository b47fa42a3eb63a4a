/*
 * Click handler for a featured card that fetches full details and passes them to an observer.
 * Action 0 requests serie details with the settings' API key and hands the result to
 * SerieDetailsLaunchObserver. Any other actionId requests movie details with the settings' appKey
 * and hands it to MovieDetailsObserver. Both requests run on IoScheduler.DEFAULT and deliver on
 * the main thread.
 */
package app.listeners;

import android.view.View;

import com.solvevia.data.model.featureds.Featured;

import repository.ApiClient;
import schedulers.IoScheduler;
import app.rx.android.SchedulerProvider;

public final class FeaturedActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final FeaturedAdapter.FeaturedItemHolder holder;
    public final Featured featured;
    public FeaturedActionClickListener(FeaturedAdapter.FeaturedItemHolder featuredItemHolder, Featured featuredMovie, int movie) {
        this.actionId = movie;
        this.holder = featuredItemHolder;
        this.featured = featuredMovie;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                ApiClient apiClient = holder.adapter.apiClient;
                String id = String.valueOf(featured.getFeaturedId());
                String apiKey = holder.adapter.settingsManager.getSettings().getApiKey();
                apiClient.apiService.getSerieDetails(id, apiKey).workOn(IoScheduler.DEFAULT).deliverOn(SchedulerProvider.mainThread()).cached().observe(new SerieDetailsLaunchObserver(holder));
                return;
            }
            default: {
                ApiClient apiClient = holder.adapter.apiClient;
                String id = String.valueOf(featured.getFeaturedId());
                // The movie branch reads the appKey field directly, where the serie branch calls
                // getApiKey().
                String appKey = holder.adapter.settingsManager.getSettings().appKey;
                apiClient.apiService.getMovieDetails(id, appKey).workOn(IoScheduler.DEFAULT).deliverOn(SchedulerProvider.mainThread()).cached().observe(new MovieDetailsObserver(holder, featured));
                return;
            }
        }
    }
}
