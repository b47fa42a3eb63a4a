/*
 * Reacts to a choice in the source spinner. It publishes the chosen source's short code to the
 * view model and builds a fresh AnimeEpisodesAdapter from that source and the media. It then
 * re-subscribes to a switchMap over selectedShortCode so the episode list follows the code.
 * Finally it installs the adapter, marks episodes as loaded and lets the activity check whether
 * all data is ready.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.viewmodels.AnimeViewModel;

import mapping.AnimeEpisodesFunction;
import sources.SeasonSource;

public class SourceSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /**
     * Holds the LiveData from the last selection so its observers can be removed before a new one
     * is created; without this, each selection would add another active observer.
     */
    private LiveData<?> episodesData;

    public SourceSpinnerListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SeasonSource source = (SeasonSource) parent.getItemAtPosition(position);
        String shortCode = String.valueOf(source.getShortCode());
        String postPayload = source.getPostPayload();
        String referer = source.getReferer();

        // Set before the switchMap is built, so the new mapping already sees the chosen code once
        // it is observed.
        activity.animeViewModel.selectedShortCode.setValue(shortCode);

        activity.episodesAdapter = new AnimeEpisodesAdapter(
                media.getId(),
                referer,
                shortCode,
                postPayload,
                activity.sharedPreferences,
                activity.authManager,
                activity.settingsManager,
                activity.mediaRepository,
                media.getTitle(),
                media.getPremium(),
                activity.tokenManager,
                activity,
                media.getPosterPath(),
                media,
                activity.mediaTypeName,
                media.getBackdropPath(),
                2);

        // Reload the episode list whenever the selected code changes.
        AnimeViewModel viewModel = activity.animeViewModel;
        if (episodesData != null) {
            episodesData.removeObservers(activity);
        }
        // Each selection builds a new switchMap on the same selectedShortCode source;
        // AnimeEpisodesFunction receives the view model and 1.
        episodesData = Transformations.switchMap(viewModel.selectedShortCode, new AnimeEpisodesFunction(viewModel, 1));
        episodesData.observe(activity, new SwitchingObserver(this, 0));

        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodesAdapter);
        // The flag must be set before checkAllDataLoaded so that the check counts the episodes as
        // ready.
        activity.episodesLoaded = true;
        activity.checkAllDataLoaded();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
