/*
 * Handles a click on a featured item by choosing one of two requests from the action code set at
 * construction. Action 0 fetches the anime details. Any other value fetches the trailer through
 * the API service, using the API key from settings. Both requests use the featured id as a string,
 * run on the IO scheduler and deliver their result on the main thread to an observer bound to the
 * same holder.
 */
package app.listeners;

import android.view.View;

import com.solvevia.data.model.featureds.Featured;

public final class FeaturedClickListener2 implements View.OnClickListener {
    public final int action;
    public final FeaturedAdapter.FeaturedItemHolder owner;
    public final Featured featured;

    public FeaturedClickListener2(FeaturedAdapter.FeaturedItemHolder owner, Featured featured, int action) {
        this.action = action;
        this.owner = owner;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the details request. Every other action value, not just 1, falls to the
        // trailer branch.
        switch (action) {
            case 0:
                FeaturedAdapter.FeaturedItemHolder owner = this.owner;
                Featured featured = this.featured;
                // cache() replays the single emitted result to any later subscriber of this chain
                // instead of starting the request again.
                owner.adapter.animeRepository.getAnimeDetails(String.valueOf(featured.getFeaturedId())).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).cache().subscribe(new AnimeDetailsObserver2(owner));
                break;
            default:
                FeaturedAdapter.FeaturedItemHolder owner2 = this.owner;
                Featured featured2 = this.featured;
                owner2.adapter.mediaRepository.apiService.getTrailer(String.valueOf(featured2.getFeaturedId()), owner2.adapter.settingsManager.getSettings().apiKey).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).cache().subscribe(new TrailerObserver2(owner2));
                break;
        }
    }
}
