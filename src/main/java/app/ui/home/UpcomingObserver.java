/*
 * LiveData observer with two HomeFragment roles, both fed by an AdPlacement. Type 0 gives the
 * episode adapter its episode list plus the fragment's player settings, API client, ad settings,
 * ad config provider and ad handler. Any other type gives the upcoming adapter its upcoming list
 * and the player settings. Each branch then redraws every row, so the fragment fields read here
 * must already be set.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.upcoming.Upcoming;

import java.util.List;

import app.data.AdHandler;
import repository.ApiClient;
import app.content.AdPlacement;
import app.listeners.EpisodeAdapter;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import settings.PlayerSettings;
import app.upcoming.UpcomingAdapter;

public final class UpcomingObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final HomeFragment target;

    public UpcomingObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.target = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        HomeFragment homeFragment = this.target;
        // Only 0 selects the episode branch; every other type goes to upcoming.
        switch (i) {
            case 0:
                AdPlacement adPlacement = (AdPlacement) obj;
                EpisodeAdapter episodeAdapter = homeFragment.episodeAdapter;
                FragmentActivity requireActivity = homeFragment.requireActivity();
                List<LatestEpisodes> episodes = adPlacement.getEpisodes();
                PlayerSettings playerSettings = homeFragment.playerSettings;
                ApiClient apiClient = homeFragment.apiClient;
                AdSettings adSettings = homeFragment.adSettings;
                AdConfigProvider adConfigProvider = homeFragment.adConfigProvider;
                AdHandler adHandler = homeFragment.adHandler;
                // Every dependency is assigned before notifyDataSetChanged, so no row is bound
                // with the new episodes but old settings or a missing ad handler.
                episodeAdapter.episodes = episodes;
                episodeAdapter.context = requireActivity;
                episodeAdapter.playerSettings = playerSettings;
                episodeAdapter.apiClient = apiClient;
                episodeAdapter.adSettings = adSettings;
                episodeAdapter.adConfigProvider = adConfigProvider;
                episodeAdapter.adHandler = adHandler;
                episodeAdapter.notifyDataSetChanged();
                return;
            default:
                AdPlacement adPlacement2 = (AdPlacement) obj;
                UpcomingAdapter upcomingAdapter = homeFragment.upcomingAdapter;
                List<Upcoming> upcoming = adPlacement2.getUpcoming();
                PlayerSettings playerSettings2 = homeFragment.playerSettings;
                upcomingAdapter.items = upcoming;
                // The player settings go into the field named layoutHelper, and unlike the episode
                // branch no context is set here.
                upcomingAdapter.layoutHelper = playerSettings2;
                upcomingAdapter.notifyDataSetChanged();
                return;
        }
    }
}
