/*
 * Reacts to a season being picked in a spinner. It records the picked index on the player, hides
 * the system UI, titles the player with the season name, and rebuilds the horizontal episode list
 * with a fresh EpisodeAdapter for that season. The adapter is kept on the player as
 * subtitleController, which replaces any adapter from an earlier pick.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.ads.EpisodeAdapter;
import seasons.EpisodeGroup;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public SeasonSelectedListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // GenresObserver and GenresSelectObserver read this field back as a spinner selection
        // index.
        player.retryCount = position;
        AppUtils.hideSystemUi(player, true, 5000);
        // Spinner items must be EpisodeGroup objects, or the cast fails.
        EpisodeGroup season = (EpisodeGroup) parent.getItemAtPosition(position);
        String seasonText = String.valueOf(season.getNumber());
        String seasonName = season.getName();
        // The adapter's first id argument is the media id, while seasonId comes from the chosen
        // group.
        String seasonIdInt = String.valueOf(media.getId());
        String seasonId = season.getId();

        player.binding.playerTitle.setText(season.getName());
        player.binding.episodeRecycler.setHasFixedSize(true);
        player.binding.episodeRecycler.setNestedScrollingEnabled(false);

        // Episodes scroll horizontally, in normal order.
        player.binding.episodeRecycler.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.episodeRecycler.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(player, 0), true));
        player.binding.episodeRecycler.setItemViewCacheSize(8);
        // Builds the adapter from the season values and the listener, managers, preferences and
        // repository the player already holds.
        player.subtitleController = new EpisodeAdapter(seasonIdInt, seasonId, seasonText, seasonName, player.playerListener, player.authManager, player.settingsManager, player.tokenManager, player.sharedPreferences, player.viewModel.repository, player);
        // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has items.
        player.subtitleController.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // Episodes are assigned and notifyDataSetChanged runs before setAdapter, so the recycler
        // shows this season's list as soon as the adapter is attached.
        player.subtitleController.episodes = season.getEpisodes();
        player.subtitleController.notifyDataSetChanged();
        player.binding.episodeRecycler.setAdapter(player.subtitleController);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
