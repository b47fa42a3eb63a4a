/*
 * When the series page's season spinner changes, hands the chosen season's episodes to the
 * activity's result handler, with the activity's settings and view model, then scrolls the episode
 * list back to the top.
 */
package detailviews;

import android.view.View;
import android.widget.AdapterView;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import seasons.EpisodeGroup;

/**
 * Shows the episodes of the season picked in the series page's spinner.
 */
public class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SeasonSelectedListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's adapter must hold EpisodeGroup items, or this cast fails.
        EpisodeGroup season = (EpisodeGroup) parent.getItemAtPosition(position);
        activity.resultHandler.handle(season.getEpisodes(), activity, activity.settingsManager, activity.viewModel);
        // Without this the list would keep the previous season's scroll offset.
        activity.binding.episodesRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
