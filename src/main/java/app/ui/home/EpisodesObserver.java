/*
 * LiveData observer whose type picks one of four HomeFragment updates. Type 0 reflects
 * subscription state in the navigation header. Types 1 and 2 push series and latest episodes from
 * an AdPlacement into their adapters. Any other type reacts to a load state by asking for the
 * ended-subscription status. The episode adapter also receives the fragment's player settings, API
 * client and ad objects, so those fields must be set before type 2 fires.
 */
package app.ui.home;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;

import java.util.List;

import repository.ApiClient;
import app.content.AdPlacement;
import app.listeners.EpisodeAdapter2;
import app.listeners.SerieCardAdapter;
import app.model.LoadState;
import app.model.SubscriptionState;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import settings.PlayerSettings;

public final class EpisodesObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final HomeFragment target;

    public EpisodesObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.target = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        HomeFragment homeFragment = this.target;
        switch (i) {
            case 0:
                SubscriptionState subscriptionState = (SubscriptionState) obj;
                // A non-null state is passed to the ad settings and hides the subscription prompt;
                // null shows the prompt.
                if (subscriptionState != null) {
                    homeFragment.adSettings.updateState(subscriptionState);
                    homeFragment.navBinding.subscriptionView.setVisibility(View.GONE);
                    return;
                }
                homeFragment.navBinding.subscriptionView.setVisibility(View.VISIBLE);
                return;
            case 1:
                AdPlacement adPlacement = (AdPlacement) obj;
                SerieCardAdapter serieCardAdapter = homeFragment.serieCardAdapter;
                List<Media> series = adPlacement.getSeries();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                serieCardAdapter.items = series;
                serieCardAdapter.context = requireActivity;
                serieCardAdapter.notifyDataSetChanged();
                return;
            case 2:
                AdPlacement adPlacement2 = (AdPlacement) obj;
                EpisodeAdapter2 episodeAdapter2 = homeFragment.episodeAdapter2;
                FragmentActivity requireActivity2 = homeFragment.requireActivity();
                List<LatestEpisodes> episodes = adPlacement2.getLatestEpisodes();
                PlayerSettings playerSettings = homeFragment.playerSettings;
                ApiClient apiClient = homeFragment.apiClient;
                AdSettings adSettings = homeFragment.adSettings;
                AdConfigProvider adConfigProvider = homeFragment.adConfigProvider;
                // All dependencies are assigned before notifyDataSetChanged, so rebound rows see
                // the new episodes together with their settings.
                episodeAdapter2.episodes = episodes;
                episodeAdapter2.context = requireActivity2;
                episodeAdapter2.playerSettings = playerSettings;
                episodeAdapter2.apiClient = apiClient;
                episodeAdapter2.adSettings = adSettings;
                episodeAdapter2.adConfigProvider = adConfigProvider;
                episodeAdapter2.notifyDataSetChanged();
                return;
            default:
                LoadState loadState = (LoadState) obj;
                // A value of zero or below, such as 0 or -1, requests the ended status, and any
                // positive value does nothing. A null value throws on intValue().
                if (loadState.getValue().intValue() <= 0) {
                    homeFragment.subscriptionViewModel.requestEndedStatus();
                    // ConfigObserver type 3 takes its default branch, which restarts from
                    // SplashActivity once a non-null SubscriptionState arrives.
                    homeFragment.subscriptionViewModel.endedStatus.observe(homeFragment.getViewLifecycleOwner(), new ConfigObserver(homeFragment, 3));
                    return;
                }
                return;
        }
    }
}
